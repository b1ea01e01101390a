/*
 * Binds the "ob-ptap-parques" definition to a document class over its parques proxy. A nested
 * schema is registered under the same name, and neither class adds behaviour beyond the proxy's.
 */
package com.jalmetor.parquesinfantiles.documents;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Document for the "ob-ptap-parques" definition. Its schema calculates nothing and every lifecycle hook is
 * empty.
 */
@Definition(name = "ob-ptap-parques")
public class ObPtapParques extends com.jalmetor.parquesinfantiles.proxies.ObPtapParques<ObPtapParques.Schema> {

  @DefinitionSchema(name = "ob-ptap-parques")
  public static class Schema extends com.jalmetor.parquesinfantiles.proxies.ObPtapParques.Schema {

    /**
     * Gets the document itself as scope but reads and writes nothing of it.
     */
    @Override
    public void onCalculate(ObPtapParques scope) {
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

}
