package app.lifecycle

import androidx.fragment.app.FragmentManager

/** The fragment statistics callbacks GlobalConfiguration adds. */
class FragmentStatsCallbacks : FragmentManager.FragmentLifecycleCallbacks()
