package com.baidu.speech;

/**
 * Stand-in for the Baidu speech SDK's EventListener: engine events by name, with JSON parameters
 * and optional data bytes.
 */
public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
