package data;

/** The answer to HttpFetcher's GET request: the status code and the body, or a null body. */
public class EtapeDao {
    /**
     * The status is kept as received, error codes included.
     */
    public final int code;
    public final String body;

    public EtapeDao(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
