package item;

/** A result handed to ResultCallback. */
public interface ListItem {
}
