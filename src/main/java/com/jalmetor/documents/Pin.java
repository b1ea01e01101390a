/*
 * Binds the pin definition to its proxy base. Its onCalculate and every lifecycle hook are empty,
 * so only inherited proxy behaviour applies.
 */
package com.jalmetor.documents;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "pin")
public class Pin extends com.jalmetor.proxies.Pin<Pin.Schema> {

  @DefinitionSchema(name = "pin")
  public static class Schema extends com.jalmetor.proxies.Pin.Schema {

    @Override
    public void onCalculate(Pin scope) {
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
  
}
