/*
 * Defines a home-screen category and the app-wide list of all three. Each instance holds the
 * database key, display name and header text, plus the resource ids of its header image, home
 * layout and two colors. Equality and hash rest on the numeric id alone. Parcelable writes and
 * reads the eight fields in one fixed order, so an instance rebuilt from a Parcel equals its entry
 * in listMasterCategorie.
 */
package com.peldavik.clesdeforet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import com.ONF.clesdeforet.R;

import java.util.Arrays;
import java.util.List;

/**
 * One of the three master categories of the home screen (trees, footprints, birds of prey). Its
 * idBase is the "categorie" value of the species and steps in the database.
 */
public final class MasterCategorie implements Parcelable {
    /**
     * Static and shared across the app. Each entry's id equals its index in the list (0, 1, 2), so
     * getValue().get(id) finds it. Arrays.asList gives a fixed-size list, so add or remove throws.
     */
    public static final MutableLiveData<List<MasterCategorie>> listMasterCategorie = new MutableLiveData<>(Arrays.asList(
            new MasterCategorie(0, "arbres", "Arbres", "Identifie un arbre par ses feuilles, son écorce et ses fruits.",
                    R.drawable.home_header_arbres, R.layout.home_arbres, R.color.categorie_arbres, R.color.categorie_arbres_liste),
            new MasterCategorie(1, "empreintes", "Empreintes", "Reconnais l'animal qui a laissé ses traces.",
                    R.drawable.home_header_emp, R.layout.home_emp, R.color.categorie_empreintes, R.color.categorie_empreintes_liste),
            new MasterCategorie(2, "rapaces", "Rapaces", "Reconnais un rapace à sa silhouette et à son plumage.",
                    R.drawable.home_header_rapace, R.layout.home_rapace, R.color.categorie_rapaces, R.color.categorie_rapaces_liste)));

    private final int id;
    private final String idBase;
    private final String name;
    private final String descriptionHeader;
    private final int idImageHeader;
    private final int idImage;
    private final int idColor;
    private final int idColorListe;

    public MasterCategorie(int id, String idBase, String name, String descriptionHeader, int idImageHeader, int idImage,
                           int idColor, int idColorListe) {
        this.id = id;
        this.idBase = idBase;
        this.name = name;
        this.descriptionHeader = descriptionHeader;
        this.idImageHeader = idImageHeader;
        this.idImage = idImage;
        this.idColor = idColor;
        this.idColorListe = idColorListe;
    }

    public int getId() {
        return id;
    }

    public String getIdBase() {
        return idBase;
    }

    public String getName() {
        return name;
    }

    public String getDescriptionHeader() {
        return descriptionHeader;
    }

    public int getIdImageHeader() {
        return idImageHeader;
    }

    public int getIdImage() {
        return idImage;
    }

    public int getIdColor() {
        return idColor;
    }

    public int getIdColorListe() {
        return idColorListe;
    }

    /**
     * Only id is compared, so a copy with the same id but other texts counts as the same category,
     * for example one read back from a Parcel.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof MasterCategorie && ((MasterCategorie) other).id == id;
    }

    /**
     * Returning id keeps hashCode consistent with equals; the three entries hash to 0, 1 and 2.
     */
    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the argument order of the constructor call in
        // createFromParcel, or values land in the wrong fields.
        dest.writeInt(id);
        dest.writeString(idBase);
        dest.writeString(name);
        dest.writeString(descriptionHeader);
        dest.writeInt(idImageHeader);
        dest.writeInt(idImage);
        dest.writeInt(idColor);
        dest.writeInt(idColorListe);
    }

    public static final Creator<MasterCategorie> CREATOR = new Creator<MasterCategorie>() {
        @Override
        public MasterCategorie createFromParcel(Parcel in) {
            return new MasterCategorie(in.readInt(), in.readString(), in.readString(), in.readString(),
                    in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public MasterCategorie[] newArray(int size) {
            // Parcelable contract: returns an array of nulls of the requested size.
            return new MasterCategorie[size];
        }
    };
}
