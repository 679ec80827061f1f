/*
 * Casts any object to ActionHandler; a wrong type throws ClassCastException, while null is
 * returned as null.
 */
package common;

import android.app.Activity;
import android.content.Intent;

public final class HandlerCasts {
    public interface ActionHandler {
        void handle(Activity activity, Intent intent);
    }

    public static ActionHandler cast(Object handler) {
        return (ActionHandler) handler;
    }
}
