package com.kwai.performance.fluency.startup.monitor.tracker

import com.kwai.performance.fluency.startup.monitor.tracker.base.Tracker
import tracking.MapMarker
import tracking.TrackMonitor

/** Marks that the app's own business code adds to the startup track; they go into the snapshot. */
object BusinessTracker : Tracker(), TrackMonitor by MapMarker()
