/*
 * Holds the statistics screen's twenty views as final, non-null fields. There are three section
 * headers, three section containers, four ProgressBars, one RecyclerView of tags and nine
 * TextViews for counts and figures. The constructor sets each field once and has no other logic.
 */
package com.ixlevex.dreamjournal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the id'd views of fragment_statistics as final fields, set once in the constructor.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  /**
   * The three header fields named with an img prefix are typed TextView, not ImageView.
   */
  @NonNull
  public final TextView imgDreamFactor;

  @NonNull
  public final TextView imgInNumbers;

  @NonNull
  public final TextView imgMostusedTags;

  @NonNull
  public final LinearLayout linDreamFactors;

  @NonNull
  public final LinearLayout linInNumbers;

  @NonNull
  public final LinearLayout linMostUsed;

  /**
   * The four ProgressBars and the TextViews txtAwakening, txtLucid, txtNigthMare and txtRecurring
   * share the same four words in their names.
   */
  @NonNull
  public final ProgressBar progressAwakening;

  @NonNull
  public final ProgressBar progressLucid;

  @NonNull
  public final ProgressBar progressNightMare;

  @NonNull
  public final ProgressBar progressRecurring;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final TextView txtAvgPerDream;

  @NonNull
  public final TextView txtAwakening;

  @NonNull
  public final TextView txtDreamDescriptions;

  @NonNull
  public final TextView txtFilterCount;

  @NonNull
  public final TextView txtLucid;

  @NonNull
  public final TextView txtNigthMare;

  @NonNull
  public final TextView txtRecurring;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtUnique;

  /**
   * The twenty view parameters follow alphabetical field order. Twelve of them are TextViews and
   * four are ProgressBars, so two same-typed arguments in swapped positions would compile but bind
   * each field to the other view.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgDreamFactor, TextView imgInNumbers, TextView imgMostusedTags,
      LinearLayout linDreamFactors, LinearLayout linInNumbers, LinearLayout linMostUsed,
      ProgressBar progressAwakening, ProgressBar progressLucid, ProgressBar progressNightMare,
      ProgressBar progressRecurring, RecyclerView recyclerTags, TextView txtAvgPerDream,
      TextView txtAwakening, TextView txtDreamDescriptions, TextView txtFilterCount,
      TextView txtLucid, TextView txtNigthMare, TextView txtRecurring, TextView txtTotal,
      TextView txtUnique) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDreamFactor = imgDreamFactor;
    this.imgInNumbers = imgInNumbers;
    this.imgMostusedTags = imgMostusedTags;
    this.linDreamFactors = linDreamFactors;
    this.linInNumbers = linInNumbers;
    this.linMostUsed = linMostUsed;
    this.progressAwakening = progressAwakening;
    this.progressLucid = progressLucid;
    this.progressNightMare = progressNightMare;
    this.progressRecurring = progressRecurring;
    this.recyclerTags = recyclerTags;
    this.txtAvgPerDream = txtAvgPerDream;
    this.txtAwakening = txtAwakening;
    this.txtDreamDescriptions = txtDreamDescriptions;
    this.txtFilterCount = txtFilterCount;
    this.txtLucid = txtLucid;
    this.txtNigthMare = txtNigthMare;
    this.txtRecurring = txtRecurring;
    this.txtTotal = txtTotal;
    this.txtUnique = txtUnique;
  }
}
