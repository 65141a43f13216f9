package com.cf.jimi.utils;

/**
 * Instruction set used to talk to the printer.
 */
public enum  PrinterCommand {
    ESC, //ESC指令
    TSC, //TSC指令
    CPCL //CPCL指令
}
