package app.converter;

/**
 * Type converters of the database. EspeceDaoImpl holds one; the pictogram text is turned into its
 * code by StringFormats.
 */
public final class Converters {
}
