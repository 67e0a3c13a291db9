package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class RankingListActivity_ViewBinder implements ViewBinder<RankingListActivity> {
  public RankingListActivity_ViewBinder() { boolean[] arrayOfBoolean = $jacoco$getProbes(); arrayOfBoolean[0] = true; }

  @Override
  public Unbinder bind(Finder paramFinder, RankingListActivity paramRankingListActivity, Object paramObject) { boolean[] arrayOfBoolean = $jacoco$getProbes(); Unbinder localUnbinder = createBinding(paramFinder, paramRankingListActivity, paramObject); arrayOfBoolean[2] = true; return localUnbinder; }
  
  public Unbinder createBinding(Finder paramFinder, RankingListActivity paramRankingListActivity, Object paramObject) { boolean[] arrayOfBoolean = $jacoco$getProbes(); RankingListBinder localRankingListActivity_ViewBinding = new RankingListBinder(paramRankingListActivity, paramFinder, paramObject); arrayOfBoolean[1] = true; return localRankingListActivity_ViewBinding; }
  private static transient boolean[] $jacoco$data; private static boolean[] $jacoco$getProbes() { boolean[] arrayOfBoolean1 = $jacoco$data; if (arrayOfBoolean1 == null) { arrayOfBoolean1 = Offline.getProbes(-6744897600475756848L, "com/zennofen/wk/activity/RankingListActivity_ViewBinder", 3); $jacoco$data = arrayOfBoolean1; } return arrayOfBoolean1; }
}
