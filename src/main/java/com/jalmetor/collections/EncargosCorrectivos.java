package com.jalmetor.collections;

import org.monet.bpi.BPINode;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Binds this collection to "encargos-correctivos"; the schema annotation repeats the name. Item
 * hooks take the added or removed node and ignore it, so membership changes trigger nothing.
 */
@Definition(name = "encargos-correctivos")
public class EncargosCorrectivos extends com.jalmetor.proxies.EncargosCorrectivos<EncargosCorrectivos.Schema>
{
  @DefinitionSchema(name = "encargos-correctivos")
  public static class Schema extends com.jalmetor.proxies.EncargosCorrectivos.Schema
  {
    /**
     * Calculating the schema derives nothing for this collection.
     */
    @Override
    public void onCalculate(@SuppressWarnings("unused") EncargosCorrectivos self) {}
  }

  /**
   * The lifecycle hooks are empty: creating, opening, closing, saving or removing the collection
   * runs no model logic.
   */
  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

  public void onItemAdded(@SuppressWarnings("unused") BPINode<?, ?> newItem) {}

  public void onItemRemoved(@SuppressWarnings("unused") BPINode<?, ?> removedItem) {}
}
