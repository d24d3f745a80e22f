/*
 * Holds one shared instance, built when the class loads, carrying a ShareIntents.
 */
package x3;

import app.feedback.ShareIntents;

/**
 * The app's shared services.
 */
public final class AppServices {
    public static final AppServices INSTANCE = new AppServices();
    public final ShareIntents shareIntents = new ShareIntents();
}
