/*
 * Maps this module's layout resources to their data-binding classes, in both directions. The
 * layoutIds table turns an R.layout id into a dense local constant from 1 to 24, and getDataBinder
 * switches on that constant, checks the root view's tag and constructs the matching binding.
 * LayoutTags does the reverse lookup, from a root tag string back to an R.layout id, for
 * getLayoutId. collectDependencies hands the androidx base adapters mapper to the caller, so
 * layouts not listed here return null or 0 instead of a binding.
 */
package com.peldavik.clesdeforet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ONF.clesdeforet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 with no gaps, so 0 can mean "not one of ours":
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder tests for a value above 0.
   */
  final static int LAYOUT_AIDEFAQ = 1;

  final static int LAYOUT_FRAGMENTHOME = 2;

  final static int LAYOUT_FRAGMENTHOMEESPECE = 3;

  final static int LAYOUT_FRAGMENTHOMEPARCOURS = 4;

  final static int LAYOUT_FRAGMENTLISTE = 5;

  final static int LAYOUT_FRAGMENTNUIT = 6;

  final static int LAYOUT_FRAGMENTPROFIL = 7;

  final static int LAYOUT_FRAGMENTQUIZZ = 8;

  final static int LAYOUT_HOMEARBRES = 9;

  final static int LAYOUT_HOMEEMP = 10;

  final static int LAYOUT_HOMEESPECEDESCRIPTIONITEM = 11;

  final static int LAYOUT_HOMEESPECEIMAGEITEM = 12;

  final static int LAYOUT_HOMEESPECEPICTOGRAMMEITEM = 13;

  final static int LAYOUT_HOMEPARCOURSHEADERITEM = 14;

  final static int LAYOUT_HOMEPARCOURSITEM = 15;

  final static int LAYOUT_HOMERAPACE = 16;

  final static int LAYOUT_INDICESLISTITEM = 17;

  final static int LAYOUT_LISTECATEGORIELISTITEM = 18;

  final static int LAYOUT_LISTEESPECELISTITEM = 19;

  final static int LAYOUT_PROFILAIDE = 20;

  final static int LAYOUT_PROFILAIDEFAQCATEGORIE = 21;

  final static int LAYOUT_PROFILPROGRESSION = 22;

  final static int LAYOUT_QUIZZQUESTIONSITEM = 23;

  final static int LAYOUT_SECRETMP3ITEM = 24;

  /**
   * Keys are R.layout ids and values are the local constants above. It holds 24 entries, matching
   * its initial capacity. Each entry must also have a case in the switch and a tag in LayoutTags,
   * or that layout will bind to null or fail its tag check.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    layoutIds.put(R.layout.aide_faq, LAYOUT_AIDEFAQ);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_home_espece, LAYOUT_FRAGMENTHOMEESPECE);
    layoutIds.put(R.layout.fragment_home_parcours, LAYOUT_FRAGMENTHOMEPARCOURS);
    layoutIds.put(R.layout.fragment_liste, LAYOUT_FRAGMENTLISTE);
    layoutIds.put(R.layout.fragment_nuit, LAYOUT_FRAGMENTNUIT);
    layoutIds.put(R.layout.fragment_profil, LAYOUT_FRAGMENTPROFIL);
    layoutIds.put(R.layout.fragment_quizz, LAYOUT_FRAGMENTQUIZZ);
    layoutIds.put(R.layout.home_arbres, LAYOUT_HOMEARBRES);
    layoutIds.put(R.layout.home_emp, LAYOUT_HOMEEMP);
    layoutIds.put(R.layout.home_espece_description_item, LAYOUT_HOMEESPECEDESCRIPTIONITEM);
    layoutIds.put(R.layout.home_espece_image_item, LAYOUT_HOMEESPECEIMAGEITEM);
    layoutIds.put(R.layout.home_espece_pictogramme_item, LAYOUT_HOMEESPECEPICTOGRAMMEITEM);
    layoutIds.put(R.layout.home_parcours_header_item, LAYOUT_HOMEPARCOURSHEADERITEM);
    layoutIds.put(R.layout.home_parcours_item, LAYOUT_HOMEPARCOURSITEM);
    layoutIds.put(R.layout.home_rapace, LAYOUT_HOMERAPACE);
    layoutIds.put(R.layout.indices_list_item, LAYOUT_INDICESLISTITEM);
    layoutIds.put(R.layout.liste_categorie_list_item, LAYOUT_LISTECATEGORIELISTITEM);
    layoutIds.put(R.layout.liste_espece_list_item, LAYOUT_LISTEESPECELISTITEM);
    layoutIds.put(R.layout.profil_aide, LAYOUT_PROFILAIDE);
    layoutIds.put(R.layout.profil_aide_faq_categorie, LAYOUT_PROFILAIDEFAQCATEGORIE);
    layoutIds.put(R.layout.profil_progression, LAYOUT_PROFILPROGRESSION);
    layoutIds.put(R.layout.quizz_questions_item, LAYOUT_QUIZZQUESTIONSITEM);
    layoutIds.put(R.layout.secret_mp3_item, LAYOUT_SECRETMP3ITEM);
  }
  /**
   * Builds the binding for a layout inflated as a single root view. It returns null when layoutId
   * is not in layoutIds, throws RuntimeException when the root has no tag, and throws
   * IllegalArgumentException when the tag does not match the layout's expected name.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // An unknown layout id yields 0. For example, a layout missing from the static block skips
    // every check and falls through to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views from other
      // layouts never need a tag to get a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AIDEFAQ: {
          // The expected tag is always "layout/" plus the layout name plus "_0". For example, a
          // view inflated from aide_faq must carry "layout/aide_faq_0" to get a FaqBindingImpl;
          // any other non-null tag throws with the received value in the message.
          if ("layout/aide_faq_0".equals(tag)) {
            return new app.databinding.FaqBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for aide_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new app.databinding.HomeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEESPECE: {
          if ("layout/fragment_home_espece_0".equals(tag)) {
            return new app.databinding.HomeEspeceBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_espece is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPARCOURS: {
          if ("layout/fragment_home_parcours_0".equals(tag)) {
            return new app.databinding.HomeParcoursBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_parcours is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTE: {
          if ("layout/fragment_liste_0".equals(tag)) {
            return new app.databinding.ListeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_liste is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNUIT: {
          if ("layout/fragment_nuit_0".equals(tag)) {
            return new app.databinding.NuitBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nuit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFIL: {
          if ("layout/fragment_profil_0".equals(tag)) {
            // The binding class name does not follow the layout name here: fragment_profil builds
            // ProfileTabsBindingImpl.
            return new app.databinding.ProfileTabsBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profil is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZZ: {
          if ("layout/fragment_quizz_0".equals(tag)) {
            return new app.databinding.QuizzBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quizz is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEARBRES: {
          if ("layout/home_arbres_0".equals(tag)) {
            return new app.databinding.HomeArbresBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_arbres is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEEMP: {
          if ("layout/home_emp_0".equals(tag)) {
            return new app.databinding.HomeEmpBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_emp is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEESPECEDESCRIPTIONITEM: {
          if ("layout/home_espece_description_item_0".equals(tag)) {
            return new app.databinding.HomeEspeceDescriptionItemBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_espece_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEESPECEIMAGEITEM: {
          if ("layout/home_espece_image_item_0".equals(tag)) {
            return new app.databinding.HomeEspeceImageItemBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_espece_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEESPECEPICTOGRAMMEITEM: {
          if ("layout/home_espece_pictogramme_item_0".equals(tag)) {
            return new app.databinding.HomeEspecePictogrammeItemBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_espece_pictogramme_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPARCOURSHEADERITEM: {
          if ("layout/home_parcours_header_item_0".equals(tag)) {
            return new app.databinding.HomeParcoursHeaderItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_parcours_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPARCOURSITEM: {
          if ("layout/home_parcours_item_0".equals(tag)) {
            // home_parcours_item builds CardItemBindingImpl, so search by layout constant rather
            // than class name when tracing this binding.
            return new app.databinding.CardItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_parcours_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERAPACE: {
          if ("layout/home_rapace_0".equals(tag)) {
            return new app.databinding.HomeRapaceBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_rapace is invalid. Received: " + tag);
        }
        case  LAYOUT_INDICESLISTITEM: {
          if ("layout/indices_list_item_0".equals(tag)) {
            return new app.databinding.IndicesListItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for indices_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTECATEGORIELISTITEM: {
          if ("layout/liste_categorie_list_item_0".equals(tag)) {
            return new app.databinding.CategorieItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for liste_categorie_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTEESPECELISTITEM: {
          if ("layout/liste_espece_list_item_0".equals(tag)) {
            return new app.databinding.ListeEspeceListItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for liste_espece_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILAIDE: {
          if ("layout/profil_aide_0".equals(tag)) {
            // profil_aide builds SpeciesHelpBinding and profil_aide_faq_categorie builds
            // HtmlInfoBinding. Neither class name is derived from its layout name.
            return new app.databinding.SpeciesHelpBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profil_aide is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILAIDEFAQCATEGORIE: {
          if ("layout/profil_aide_faq_categorie_0".equals(tag)) {
            return new app.databinding.HtmlInfoBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profil_aide_faq_categorie is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILPROGRESSION: {
          if ("layout/profil_progression_0".equals(tag)) {
            return new app.databinding.ProfilProgressionBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profil_progression is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZZQUESTIONSITEM: {
          if ("layout/quizz_questions_item_0".equals(tag)) {
            return new app.databinding.QuizzQuestionsItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quizz_questions_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECRETMP3ITEM: {
          if ("layout/secret_mp3_item_0".equals(tag)) {
            return new app.databinding.SecretMp3ItemBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for secret_mp3_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in layoutIds, because every known case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Overload for layouts whose root is an array of views. A null or empty array returns null. A
   * known layout must have a tag on its first view, or a RuntimeException is thrown. Every path
   * that gets past these checks returns null, so only the single-view overload ever builds a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
     return null; 
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The other views' tags are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's check: turns a root tag string into its R.layout id. For example,
   * "layout/fragment_nuit_0" gives R.layout.fragment_nuit. A null tag, or a tag that is not in
   * LayoutTags, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed result is null for an unknown tag. It is checked before unboxing, which avoids a
    // NullPointerException and keeps 0 as the "not found" value, as in layoutIds.
    Integer tmpVal = LayoutTags.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding has two-way or observable fields that ask for a variable's name.
    return null;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the androidx base
   * adapters mapper. The caller can consult that mapper for layouts and ids this class does not
   * know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag-to-layout table used only by getLayoutId. Its keys must equal the strings compared in
   * getDataBinder's switch. If one side changes without the other, a view can pass one lookup and
   * fail the other.
   */
  public static class LayoutTags {
    /**
     * Holds 24 entries, one per layout in layoutIds. Keys are root tag strings and values are
     * R.layout ids.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(24);

    static {
      // Every key ends in "_0", the same suffix that getDataBinder requires on a root view's tag.
      layoutTags.put("layout/aide_faq_0", R.layout.aide_faq);
      layoutTags.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTags.put("layout/fragment_home_espece_0", R.layout.fragment_home_espece);
      layoutTags.put("layout/fragment_home_parcours_0", R.layout.fragment_home_parcours);
      layoutTags.put("layout/fragment_liste_0", R.layout.fragment_liste);
      layoutTags.put("layout/fragment_nuit_0", R.layout.fragment_nuit);
      layoutTags.put("layout/fragment_profil_0", R.layout.fragment_profil);
      layoutTags.put("layout/fragment_quizz_0", R.layout.fragment_quizz);
      layoutTags.put("layout/home_arbres_0", R.layout.home_arbres);
      layoutTags.put("layout/home_emp_0", R.layout.home_emp);
      layoutTags.put("layout/home_espece_description_item_0", R.layout.home_espece_description_item);
      layoutTags.put("layout/home_espece_image_item_0", R.layout.home_espece_image_item);
      layoutTags.put("layout/home_espece_pictogramme_item_0", R.layout.home_espece_pictogramme_item);
      layoutTags.put("layout/home_parcours_header_item_0", R.layout.home_parcours_header_item);
      layoutTags.put("layout/home_parcours_item_0", R.layout.home_parcours_item);
      layoutTags.put("layout/home_rapace_0", R.layout.home_rapace);
      layoutTags.put("layout/indices_list_item_0", R.layout.indices_list_item);
      layoutTags.put("layout/liste_categorie_list_item_0", R.layout.liste_categorie_list_item);
      layoutTags.put("layout/liste_espece_list_item_0", R.layout.liste_espece_list_item);
      layoutTags.put("layout/profil_aide_0", R.layout.profil_aide);
      layoutTags.put("layout/profil_aide_faq_categorie_0", R.layout.profil_aide_faq_categorie);
      layoutTags.put("layout/profil_progression_0", R.layout.profil_progression);
      layoutTags.put("layout/quizz_questions_item_0", R.layout.quizz_questions_item);
      layoutTags.put("layout/secret_mp3_item_0", R.layout.secret_mp3_item);
    }
  }
}
