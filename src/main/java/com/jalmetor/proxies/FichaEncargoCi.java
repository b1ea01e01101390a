/*
 * Specialises the base encargo form for the owner type EncargoCi, with Otic and Ptic as its node
 * types, and adds result fields from the "ficha-encargo-ci" definition. The new accessors look up
 * fields under that definition name. Its Schema extends the parent schema: calculate fills the
 * inherited values first, then copies the CI end date and cost values, then runs the CI-specific
 * hook. executeCommand maps a command name onto the Operation enum, which declares no constants.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIFieldBoolean;
import org.monet.bpi.BPIFieldDate;
import org.monet.bpi.BPIFieldFile;
import org.monet.bpi.BPIFieldMemo;
import org.monet.bpi.BPIFieldMultiple;
import org.monet.bpi.BPIFieldNumber;
import org.monet.bpi.BPIFieldPicture;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Number;
import org.monet.bpi.types.Picture;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@SuppressWarnings("all")
public abstract class FichaEncargoCi<Schema extends FichaEncargoCi.Schema> extends com.jalmetor.forms.FichaEncargo<Schema, FichaEncargoCi.Operation, com.jalmetor.containers.EncargoCi, Otic, Ptic> {
  List dummy;
  
  /**
   * Declares no constants, so Operation.valueOf rejects every name.
   */
  @DefinitionOperation(name = "ficha-encargo-ci")
  public static enum Operation {
    
  }
  
  @Root(name = "schema")
  public abstract static class Schema extends com.jalmetor.forms.FichaEncargo.Schema {
    /**
     * Declares its own content field, which hides the parent schema's field of the same name.
     * setContent and toString below use only this one.
     */
    protected String content;
    
    @Element(name = "fecha-fin-real", required = false)
    protected DateTime fechaFinReal;
    
    @Element(name = "calculo-coste", required = false)
    protected Number calculoCoste;
    
    @Element(name = "calculo-coste-facturable", required = false)
    protected Number calculoCosteFacturable;
    
    /**
     * Not filled by calculate. Only setIdPadre or deserialization of the id-padre element sets it.
     */
    @Element(name = "id-padre", required = false)
    protected String idPadre;
    
    public DateTime getFechaFinReal() {
      return this.fechaFinReal;
    }
    
    public void setFechaFinReal(final DateTime value) {
      this.fechaFinReal = value;
    }
    
    public Number getCalculoCoste() {
      return this.calculoCoste;
    }
    
    public void setCalculoCoste(final Number value) {
      this.calculoCoste = value;
    }
    
    public Number getCalculoCosteFacturable() {
      return this.calculoCosteFacturable;
    }
    
    public void setCalculoCosteFacturable(final Number value) {
      this.calculoCosteFacturable = value;
    }
    
    public String getIdPadre() {
      return this.idPadre;
    }
    
    public void setIdPadre(final String value) {
      this.idPadre = value;
    }
    
    /**
     * Hook overload for the CI form type, called at the end of this class's calculate.
     */
    public abstract void onCalculate(final com.jalmetor.forms.FichaEncargoCi form);
    
    public void calculate(final Object form) {
      // Runs the parent copy first, so the inherited values are in place before the CI-specific
      // ones are copied and before onCalculate below runs.
      super.calculate(form);
      
      // Casts the same form object to the CI type. A form that is not a
      // com.jalmetor.forms.FichaEncargoCi throws ClassCastException here.
      final com.jalmetor.forms.FichaEncargoCi scope = (com.jalmetor.forms.FichaEncargoCi)form;
      // Copies the end date and both cost Numbers as they are. fechaInicioReal and resultado are
      // not part of the schema.
      this.fechaFinReal = scope.getFechaFinRealField().get();
      this.calculoCoste = scope.getCalculoCosteField().get();
      this.calculoCosteFacturable = scope.getCalculoCosteFacturableField().get();
      
      this.onCalculate(scope);
    }
    
    public void setContent(final String content) {
      this.content = content;
    }
    
    public String toString() {
      return this.content;
    }
  }
  
  /**
   * valueOf throws IllegalArgumentException for an unknown name; the catch turns this into a
   * silent return. Since Operation has no constants, every non-null command ends there. A null
   * command makes valueOf throw NullPointerException, which is not caught.
   */
  public void executeCommand(final String command) {
    Operation operation = null;
    
    try {
      operation = Operation.valueOf(command);
    }
    catch (IllegalArgumentException _ex) {
      return;
    }
    
    switch (operation) {
    }
  }
  
  /**
   * Registers "referencia.encargo" so that getReferenciaEncargo below can resolve it.
   */
  public FichaEncargoCi() {
    this.setDynamicName("referencia.encargo", "referencia.encargo");
  }
  
  public ReferenciaEncargo getReferenciaEncargo() {
    return ((ReferenciaEncargo)(Object)this.getReference(this.resolve("referencia.encargo")));
  }
  
  public BPIFieldBoolean getResultadoField() {
    return ((BPIFieldBoolean) this.getField("ficha-encargo-ci", "resultado"));
  }
  
  /**
   * Boolean result flag, read and written through the "ficha-encargo-ci" boolean field.
   */
  public boolean getResultado() {
    return ((BPIFieldBoolean) this.getField("ficha-encargo-ci", "resultado")).get();
  }
  
  public void setResultado(final boolean value) {
    this.getResultadoField().set(value);
  }
  
  public BPIFieldDate getFechaInicioRealField() {
    return ((BPIFieldDate) this.getField("ficha-encargo-ci", "fecha-inicio-real"));
  }
  
  public DateTime getFechaInicioReal() {
    return ((BPIFieldDate) this.getField("ficha-encargo-ci", "fecha-inicio-real")).get();
  }
  
  public void setFechaInicioReal(final DateTime value) {
    this.getFechaInicioRealField().set(value);
  }
  
  public BPIFieldDate getFechaFinRealField() {
    return ((BPIFieldDate) this.getField("ficha-encargo-ci", "fecha-fin-real"));
  }
  
  public DateTime getFechaFinReal() {
    return ((BPIFieldDate) this.getField("ficha-encargo-ci", "fecha-fin-real")).get();
  }
  
  public void setFechaFinReal(final DateTime value) {
    this.getFechaFinRealField().set(value);
  }
  
  /**
   * Multiple file field holding the result attachments. It has only this field accessor, so items
   * are managed through the returned BPIFieldMultiple.
   */
  public BPIFieldMultiple<BPIFieldFile, File> getAdjuntosResultadoField() {
    return ((BPIFieldMultiple<BPIFieldFile, File>) this.getField("ficha-encargo-ci", "adjuntos-resultado"));
  }
  
  public BPIFieldMemo getObservacionesResultadoField() {
    return ((BPIFieldMemo) this.getField("ficha-encargo-ci", "observaciones-resultado"));
  }
  
  public String getObservacionesResultado() {
    return ((BPIFieldMemo) this.getField("ficha-encargo-ci", "observaciones-resultado")).get();
  }
  
  public void setObservacionesResultado(final String value) {
    this.getObservacionesResultadoField().set(value);
  }
  
  /**
   * Cost values are converted between double and Number as in the base form, while
   * Schema.calculate reads the Number straight from these fields.
   */
  public BPIFieldNumber getCalculoCosteField() {
    return ((BPIFieldNumber) this.getField("ficha-encargo-ci", "calculo-coste"));
  }
  
  public double getCalculoCoste() {
    return ((BPIFieldNumber) this.getField("ficha-encargo-ci", "calculo-coste")).get().doubleValue();
  }
  
  public void setCalculoCoste(final double value) {
    this.getCalculoCosteField().set(new Number(value));
  }
  
  public BPIFieldNumber getCalculoCosteFacturableField() {
    return ((BPIFieldNumber) this.getField("ficha-encargo-ci", "calculo-coste-facturable"));
  }
  
  public double getCalculoCosteFacturable() {
    return ((BPIFieldNumber) this.getField("ficha-encargo-ci", "calculo-coste-facturable")).get().doubleValue();
  }
  
  public void setCalculoCosteFacturable(final double value) {
    this.getCalculoCosteFacturableField().set(new Number(value));
  }
  
  /**
   * Picture field for the result image, read and written as a Picture value.
   */
  public BPIFieldPicture getImagenResultadoField() {
    return ((BPIFieldPicture) this.getField("ficha-encargo-ci", "imagen-resultado"));
  }
  
  public Picture getImagenResultado() {
    return ((BPIFieldPicture) this.getField("ficha-encargo-ci", "imagen-resultado")).get();
  }
  
  public void setImagenResultado(final Picture value) {
    this.getImagenResultadoField().set(value);
  }
}
