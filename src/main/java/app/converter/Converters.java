package app.converter;

/**
 * Type converters of the database. EspeceDaoImpl holds one; the pictogram text is turned into its
 * code by PictogramNames.
 */
public final class Converters {
}
