/*
 * Starts the app as Capacitor's BridgeActivity, adding no behavior of its own.
 */
package com.talbevex.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
