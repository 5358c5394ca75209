package app.format;

import java.util.Arrays;
import java.util.List;

/**
 * The pictograms a species can show. The database stores a pictogram by its name; SpeciesPictogram
 * holds its code, the position of that name in the list below. The name is also the last part of
 * the drawable "picto_<categorie>_<name>".
 */
public final class PictogramNames {
    /**
     * The order is data: codes are positions here, so reordering changes what existing codes mean.
     */
    private static final List<String> PICTOGRAMMES = Arrays.asList(
            "feuille", "fruit", "ecorce", "taille", "habitat", "doigts", "griffes", "envergure", "regime");

    private PictogramNames() {
    }

    public static int parse(String name) {
        // An unknown name gives -1.
        return PICTOGRAMMES.indexOf(name);
    }

    public static String format(int code) {
        // A code outside 0 to 8 throws IndexOutOfBoundsException.
        return PICTOGRAMMES.get(code);
    }
}
