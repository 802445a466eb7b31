/*
 * Application class that triggers Hilt code generation and component setup for the app.
 */
package com.zenrarel.gti.indicators

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class IndicatorsApplication : Hilt_IndicatorsApplication()
