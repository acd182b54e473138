/*
 * Static wrappers over one shared SLF4J logger.
 */
package com.bravetia.base.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
* 日志工具
* */
public class LogUtil {
    /**
     * Every line is logged under LogUtil's name, not the caller's class.
     */
    private static final Logger logger = LoggerFactory.getLogger(LogUtil.class);

    public static void logInfo(String message){
        logger.info(message);
    }

    public static void logError(String message){
        logger.error(message);
    }

    public static void logError(String message, Throwable t){
        logger.error(message, t);
    }

    public static void logFatal(String message, Throwable t){
        // SLF4J lacks a fatal level, so error level plus a prefix marks it.
        logger.error("FATAL: " + message, t);
    }
}
