// Stand-in for the Unity engine's message entry point; the engine itself is not rebuilt. What the
// game would receive is logged under the tag "Unity" as: object method message.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + " " + method + " " + message);
    }
}
