package manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/** Keeps the started activities in order, the newest on top, and the one in front. */
class ActivityStackManager : Application.ActivityLifecycleCallbacks {

  companion object {
    var instance: ActivityStackManager? = null
  }

  var activityStack: Stack<Activity> = Stack()
  var currentActivity: Activity? = null

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    activityStack.push(activity)
  }

  override fun onActivityStarted(activity: Activity) {}

  override fun onActivityResumed(activity: Activity) {
    currentActivity = activity
  }

  override fun onActivityPaused(activity: Activity) {
    if (currentActivity === activity) currentActivity = null
  }

  override fun onActivityStopped(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity) {
    activityStack.remove(activity)
  }
}
