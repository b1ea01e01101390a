/*
 * Base class for a form with two fields, a memo "observaciones-ptap" and a boolean "no-validado".
 * Both are looked up through getField under the "validacion-preventivo" definition name. The value
 * getters fetch the field on each call, and the setters go through the matching field getter. The
 * Schema keeps only a raw content string and forwards calculate to an abstract hook with the scope
 * cast to the concrete form class. Operation is empty, so executeCommand never dispatches.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIFieldBoolean;
import org.monet.bpi.BPIFieldMemo;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeFormImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

@SuppressWarnings("all")
public abstract class ValidacionPreventivo<Schema extends ValidacionPreventivo.Schema> extends BPINodeFormImpl<Schema, ValidacionPreventivo.Operation, BPIBaseNode<?>>{
  
  List dummy;

  /**
   * valueOf rejects every name because Operation is empty, so any non-null string returns early; a
   * null name throws NullPointerException instead.
   */
  public void executeCommand(String operation) {
    Operation o = null;
    try
    {
    	o = Operation.valueOf(operation);
    }
    catch(IllegalArgumentException ex)
    {
    	return;
    }
    
    // No operations are defined for this form
    switch (o) {
    }
    
  }
  
  
  @Root(name = "schema")
  public static abstract class Schema implements BPISchema {
    
    protected String content;
    

    

    /**
     * Any scope that is not the concrete form class throws ClassCastException here, and
     * onCalculate is skipped.
     */
    public void calculate(final Object scope)  {
      com.jalmetor.forms.ValidacionPreventivo form = (com.jalmetor.forms.ValidacionPreventivo)scope;
      this.onCalculate(form);
    }
    
    public void setContent(String content)  {
      this.content = content;
    }
    
    public String toString()  {
      return this.content;
    }
    
    public abstract void onCalculate(final com.jalmetor.forms.ValidacionPreventivo form);
  }
  public BPIFieldMemo getObservacionesPtapField(){
    return ((BPIFieldMemo)this.getField("validacion-preventivo", "observaciones-ptap"));
  }
  /**
   * Fetches and casts the field again instead of reusing getObservacionesPtapField; both paths use
   * the same definition and field names.
   */
  public String getObservacionesPtap(){
    return ((BPIFieldMemo)this.getField("validacion-preventivo", "observaciones-ptap")).get();
  }
  
  public void setObservacionesPtap(final String value){
    getObservacionesPtapField().set( value);
  }
  
  
  
  public BPIFieldBoolean getNoValidadoField(){
    return ((BPIFieldBoolean)this.getField("validacion-preventivo", "no-validado"));
  }
  /**
   * Returns the field's value as a primitive boolean, read through the same lookup that
   * getNoValidadoField uses.
   */
  public boolean getNoValidado(){
    return ((BPIFieldBoolean)this.getField("validacion-preventivo", "no-validado")).get();
  }
  
  public void setNoValidado(final boolean value){
    getNoValidadoField().set( value);
  }
  
  
  
  @DefinitionOperation(name = "validacion-preventivo")
  public enum Operation {
    
  }
}
