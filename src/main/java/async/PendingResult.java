package async;

/**
 * A result that arrives later, such as the user's answer to a permission request.
 */
public interface PendingResult {
    void complete(int grantResult);
}
