package app.lifecycle

import androidx.fragment.app.FragmentManager

/** The fragment callbacks GlobalConfiguration adds after FragmentStatsCallbacks. */
class AdShownChecker : FragmentManager.FragmentLifecycleCallbacks()
