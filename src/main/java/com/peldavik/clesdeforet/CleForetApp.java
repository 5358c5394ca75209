/*
 * Final subclass of BaseApplication that adds no members; all behavior is inherited.
 */
package com.peldavik.clesdeforet;

import app.di.BaseApplication;

public final class CleForetApp extends BaseApplication {
}
