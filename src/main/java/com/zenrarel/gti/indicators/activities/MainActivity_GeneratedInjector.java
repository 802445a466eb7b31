/*
 * Entry point through which ActivityC fills MainActivity's injected fields.
 */
package com.zenrarel.gti.indicators.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
