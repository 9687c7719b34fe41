/*
 * Declares one injection method for MyApplication, which the singleton component SingletonC
 * implements.
 */
package com.soldanix.sevenlucky.myApplication;

/** Generated injector for com.soldanix.sevenlucky.myApplication.MyApplication. */
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
