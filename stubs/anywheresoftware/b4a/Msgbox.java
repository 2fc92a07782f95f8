/* Stand-in for the B4A runtime's Msgbox: shows a dialog and waits for its answer (a modal loop on the main queue). */
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog current;

    public static void dismiss(boolean notUsed) {
        if (current != null && current.isShowing()) {
            isDismissing = true;
            current.dismiss();
        }
    }

    /** Returns a listener that records the button pressed into result[0]. */
    public static DialogInterface.OnClickListener answer(final int[] result) {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                result[0] = which;
            }
        };
    }

    /** Shows the dialog and runs what is queued on the main thread until a button sets result[0]. */
    public static int showModal(Dialog dialog, int[] result) {
        result[0] = Integer.MIN_VALUE;
        current = dialog;
        dialog.setCancelable(false);
        dialog.show();
        try {
            while (result[0] == Integer.MIN_VALUE && dialog.isShowing() && runOne()) {
            }
        } finally {
            current = null;
        }
        if (result[0] == Integer.MIN_VALUE) {
            dialog.dismiss();
            return DialogResponse.CANCEL;
        }
        return result[0];
    }

    /** Runs one message that is due on the main queue; false when none is. */
    public static boolean runOne() {
        MessageQueue queue = Looper.myQueue();
        if (queue.isIdle())
            return false;
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Message m = (Message) next.invoke(queue);
            m.getTarget().dispatchMessage(m);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
