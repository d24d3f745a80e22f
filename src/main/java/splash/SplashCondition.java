package splash;

/**
 * Keeps the splash screen on screen while it returns true.
 */
public interface SplashCondition {
    boolean isAdShowing();
}
