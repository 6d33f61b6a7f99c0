package com.dordezo.pay;

/**
 * 支付相关的抽象基类。
 */
public abstract class PayCore {
}
