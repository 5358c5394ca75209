package faq;

/**
 * One FAQ or legal-mention entry: an HTML title and its paragraph.
 */
public final class InfoText {
    /**
     * Holds HTML markup rather than plain text.
     */
    public final String title;
    public final String body;

    public InfoText(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
