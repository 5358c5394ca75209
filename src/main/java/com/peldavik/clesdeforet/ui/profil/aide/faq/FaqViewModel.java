/*
 * Builds two lists of title and paragraph pairs from paired string-array resources when
 * constructed, one from the help arrays and one from the legal-notice arrays. It also keeps a flag
 * that the fragment sets to say which list is shown. The fragment reads aideItems or legalItems
 * directly, so both lists are ready before any view exists.
 */
package com.peldavik.clesdeforet.ui.profil.aide.faq;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.ONF.clesdeforet.R;

import faq.InfoText;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

public final class FaqViewModel extends ViewModel
{
    public final Context ctx;
    public boolean isLegalMention;
    public ArrayList<InfoText> aideItems;
    public ArrayList<InfoText> legalItems;

    public FaqViewModel(Context ctx)
    {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.ctx = ctx;
        this.aideItems = buildItems(R.array.faq_aide_titres, R.array.faq_aide_paragraphes);
        this.legalItems = buildItems(R.array.faq_mention_legale_titres, R.array.faq_mention_legale_paragraphes);
    }

    /**
     * Pairs entries by index and stops once either array runs out, so unmatched extras are
     * dropped. For example, 5 titles with 3 paragraphs give 3 items, and 2 titles with 4
     * paragraphs give 2 items. An empty title array gives an empty list.
     */
    public final ArrayList<InfoText> buildItems(int idTitre, int idParagraphes)
    {
        ArrayList items = new ArrayList();
        String[] titres = this.ctx.getResources().getStringArray(idTitre);
        Intrinsics.checkNotNullExpressionValue(titres, "ctx.resources.getStringArray(idTitre)");
        String[] paragraphes = this.ctx.getResources().getStringArray(idParagraphes);
        Intrinsics.checkNotNullExpressionValue(paragraphes, "ctx.resources.getStringArray(idParagraphes)");
        // The paragraph iterator advances only when a title is consumed, which keeps the two
        // arrays aligned position by position.
        Iterator iterator = ArrayIteratorKt.iterator(paragraphes);
        // Pairs each title with the paragraph at the same position
        for (String title : titres) {
            if (iterator.hasNext()) {
                items.add(new InfoText(title, (String) iterator.next()));
            }
        }
        return items;
    }
}
