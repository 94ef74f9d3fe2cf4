/**
 * Stand-in for the JavaScript engine's function object (the JS engine that hosts the SDK's JS bindings is not
 * part of this app): calling execute runs the function that the JS side handed over. Nothing in this app creates
 * one; only the SDK's JS-facing entry points take it.
 */
package com.solvavo.vm;

public abstract class Function {

    public abstract Object[] execute(Object[] args) throws Exception;
}
