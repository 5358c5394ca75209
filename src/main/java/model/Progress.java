package model;

/**
 * A counter kept by SharedRepository (species seen, quiz questions answered).
 */
public final class Progress {
    /**
     * SharedRepository sets this to the size of an id set.
     */
    public final int count;

    public Progress(int count) {
        this.count = count;
    }
}
