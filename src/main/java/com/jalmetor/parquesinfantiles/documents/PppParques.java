package com.jalmetor.parquesinfantiles.documents;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Document for the "ppp-parques" definition. Its schema calculates nothing and every lifecycle hook is
 * empty.
 */
@Definition(name = "ppp-parques")
public class PppParques extends com.jalmetor.parquesinfantiles.proxies.PppParques<PppParques.Schema> {

  @DefinitionSchema(name = "ppp-parques")
  public static class Schema extends com.jalmetor.parquesinfantiles.proxies.PppParques.Schema {

    /**
     * Replaces the proxy schema's calculation without calling super, so this class derives no
     * values for the park's document when calculated.
     */
    @Override
    public void onCalculate(PppParques scope) {
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

}
