package com.baidu.tts.chainofresponsibility.logger;

/**
 * Stand-in for the Baidu TTS SDK's LoggerProxy: switches the SDK's own log output. The stand-in
 * logs nothing, so the switch has no effect.
 */
public class LoggerProxy {

    public static void printable(boolean printable) {
    }
}
