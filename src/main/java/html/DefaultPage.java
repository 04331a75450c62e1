/*
 * Holds one fixed HTML document in a single shared instance; the private constructor keeps
 * INSTANCE the only one.
 */
package html;

/**
 * The page DrawResultsFragment shows when it has no database to read results from.
 */
public final class DefaultPage {
    public static final DefaultPage INSTANCE = new DefaultPage();

    public final String content = "<!DOCTYPE html><html><body>"
            + "<p>Draw results are not available.</p>"
            + "</body></html>";

    private DefaultPage() {
    }
}
