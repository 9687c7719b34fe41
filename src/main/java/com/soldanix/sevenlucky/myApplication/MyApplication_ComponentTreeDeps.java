/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.soldanix.sevenlucky.myApplication;

public final class MyApplication_ComponentTreeDeps {}
