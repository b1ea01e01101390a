/*
 * Binds the analisis definition to its generated proxy base. The schema's onCalculate and every
 * lifecycle hook are empty, so only inherited proxy behaviour runs.
 */
package com.jalmetor.desktops;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "analisis")
public class Analisis extends com.jalmetor.proxies.Analisis<Analisis.Schema> {

  @DefinitionSchema(name = "analisis")
  public static class Schema extends com.jalmetor.proxies.Analisis.Schema {

    @Override
    public void onCalculate(Analisis scope) {
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
