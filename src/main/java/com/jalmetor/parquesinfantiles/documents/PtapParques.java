package com.jalmetor.parquesinfantiles.documents;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Document for the "ptap-parques" definition. Its schema calculates nothing and every lifecycle hook is
 * empty.
 */
@Definition(name = "ptap-parques")
public class PtapParques extends com.jalmetor.parquesinfantiles.proxies.PtapParques<PtapParques.Schema> {

  @DefinitionSchema(name = "ptap-parques")
  public static class Schema extends com.jalmetor.parquesinfantiles.proxies.PtapParques.Schema {

    /**
     * Replaces the proxy schema's calculation without calling super, so this class derives no
     * values for the park's document when calculated.
     */
    @Override
    public void onCalculate(PtapParques scope) {
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

}
