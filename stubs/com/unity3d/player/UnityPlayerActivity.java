// Stand-in for the Unity engine's host activity; the engine itself is not rebuilt. It is a plain
// Activity, so MainActivity's onCreate and onRequestPermissionsResult reach Android's through it.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
