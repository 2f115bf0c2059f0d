/*
 * Declares one method that takes a HomeFragment so the dependency graph can fill its injected
 * members.
 */
package com.velredor.kotlin.eyepetizer.dialy.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
