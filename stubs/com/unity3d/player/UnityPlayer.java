/*
 * Unlike Unity, which calls the method on the named game object, this stub only records each
 * message.
 */
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Unity's player, which a Unity game brings: it keeps each message it is sent as
 * {gameObject, method, message}.
 */
public class UnityPlayer {
    public static final List<String[]> messages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        messages.add(new String[]{gameObject, method, message});
    }
}
