/*
 * Declares four parameterless native methods that each return a String, implemented in native code
 * rather than Java.
 */
package com.landetix.service.cst;

public final class Mthds {

    public final native String oOO00oo021Al();

    public final native String oOO00oo022Ks();

    public final native String oOO00oo023Tr();

    public final native String oOO00oo024S();
 }
