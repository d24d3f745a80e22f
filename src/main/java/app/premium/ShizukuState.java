/*
 * The states Shizuku can be in, from active to not installed.
 */
package app.premium;

public enum ShizukuState {
    ACTIVE,
    NOT_ACTIVE,
    NOT_INSTALLED
}
