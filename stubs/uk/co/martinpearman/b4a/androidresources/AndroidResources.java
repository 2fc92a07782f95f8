/* Stand-in for Martin Pearman's AndroidResources library: the app's string resources by name. */
package uk.co.martinpearman.b4a.androidresources;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class AndroidResources {
    public String GetApplicationString(String name) {
        Context c = BA.applicationContext;
        return c.getString(c.getResources().getIdentifier(name, "string", c.getPackageName()));
    }
}
