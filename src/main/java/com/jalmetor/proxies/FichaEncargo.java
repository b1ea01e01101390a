/*
 * Gives typed access to the fields of the "ficha-encargo" form definition on top of
 * BPINodeFormImpl, and defines a Schema snapshot of a subset of those fields that can be
 * serialized. Each accessor looks up its field by definition name and field name through getField,
 * then casts it to the matching BPI field type. Value getters and setters then read or write
 * through that field object. Schema.calculate pulls the current values out of a form and fills in
 * defaults, and only then calls the abstract onCalculate hook. SeccionIncidencia is the repeatable
 * incident section, reached through getSeccionIncidenciaField, and it has its own conditioned
 * flag.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIFieldDate;
import org.monet.bpi.BPIFieldMemo;
import org.monet.bpi.BPIFieldMultiple;
import org.monet.bpi.BPIFieldNode;
import org.monet.bpi.BPIFieldNumber;
import org.monet.bpi.BPIFieldSelect;
import org.monet.bpi.BPIFieldText;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPIFieldSectionImpl;
import org.monet.bpi.java.BPINodeFormImpl;
import org.monet.bpi.java.annotations.Section;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Number;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@SuppressWarnings("all")
public abstract class FichaEncargo<Schema extends BPISchema, OperationEnum extends java.lang.Enum<?>, Owner extends BPIBaseNode<?>, OT extends Ot, PT extends Pt> extends BPINodeFormImpl<Schema, OperationEnum, Owner> {
  List dummy;
  
  @Root(name = "schema")
  public abstract static class Schema implements BPISchema {
    protected String content;
    
    @Element(name = "label", required = false)
    protected String label;
    
    @Element(name = "codigo", required = false)
    protected String codigo;
    
    @Element(name = "fecha-envio-ot", required = false)
    protected DateTime fechaEnvioOt;
    
    @Element(name = "fecha-recepcion-pt", required = false)
    protected DateTime fechaRecepcionPt;
    
    @Element(name = "fecha-fin-limite", required = false)
    protected DateTime fechaFinLimite;
    
    @Element(name = "contador", required = false)
    protected Number contador;
    
    @Element(name = "tipo-encargo", required = false)
    protected String tipoEncargo;
    
    public String getLabel() {
      return this.label;
    }
    
    public void setLabel(final String value) {
      this.label = value;
    }
    
    public String getCodigo() {
      return this.codigo;
    }
    
    public void setCodigo(final String value) {
      this.codigo = value;
    }
    
    public DateTime getFechaEnvioOt() {
      return this.fechaEnvioOt;
    }
    
    public void setFechaEnvioOt(final DateTime value) {
      this.fechaEnvioOt = value;
    }
    
    public DateTime getFechaRecepcionPt() {
      return this.fechaRecepcionPt;
    }
    
    public void setFechaRecepcionPt(final DateTime value) {
      this.fechaRecepcionPt = value;
    }
    
    public DateTime getFechaFinLimite() {
      return this.fechaFinLimite;
    }
    
    public void setFechaFinLimite(final DateTime value) {
      this.fechaFinLimite = value;
    }
    
    public Number getContador() {
      return this.contador;
    }
    
    public void setContador(final Number value) {
      this.contador = value;
    }
    
    public String getTipoEncargo() {
      return this.tipoEncargo;
    }
    
    public void setTipoEncargo(final String value) {
      this.tipoEncargo = value;
    }
    
    /**
     * Subclass hook, run as the last step of calculate after every mapped field has been copied
     * from the form. It can therefore read the defaults applied there or overwrite any copied
     * value.
     */
    public abstract void onCalculate(final com.jalmetor.forms.FichaEncargo form);
    
    /**
     * Copies the form's current field values into this schema. The argument must be a
     * com.jalmetor.forms.FichaEncargo, or the cast throws ClassCastException.
     */
    public void calculate(final Object obj) {
      final com.jalmetor.forms.FichaEncargo scope = (com.jalmetor.forms.FichaEncargo)obj;
      // The label also comes from the codigo field, not from a separate label field. A null or
      // empty code becomes the placeholder "Sin definir", so a blank code gives label = "Sin
      // definir".
      this.label = scope.getCodigoField().get();
      if (this.label == null || this.label.isEmpty()) {
        this.label = "Sin definir";
      }
      // The same fallback is applied separately to codigo, so with an unchanged field both label
      // and codigo end up holding the same text.
      this.codigo = scope.getCodigoField().get();
      if (this.codigo == null || this.codigo.isEmpty()) {
        this.codigo = "Sin definir";
      }
      // Dates, the type and the counter Number are copied as they are, nulls included. Unlike the
      // code, they get no default.
      this.fechaEnvioOt = scope.getFechaEnvioOtField().get();
      this.fechaRecepcionPt = scope.getFechaRecepcionPtField().get();
      this.fechaFinLimite = scope.getFechaFinLimiteField().get();
      this.tipoEncargo = scope.getTipoEncargoField().get();
      this.contador = scope.getContadorField().get();
      this.onCalculate(scope);
    }
    
    public void setContent(final String content) {
      this.content = content;
    }
    
    public String toString() {
      return this.content;
    }
  }
  
  @Section(definition = "ficha-encargo", name = "seccion-incidencia")
  public static class SeccionIncidencia extends BPIFieldSectionImpl {
    /**
     * The conditioned flag is stored as a text indicator. Any non-empty value reads as true, while
     * a null or empty indicator reads as false.
     */
    public boolean isConditioned() {
      final String indicatorValue = this.getIndicatorValue("conditioned");
      if (indicatorValue != null) {
        return !indicatorValue.isEmpty();
      }
      return false;
    }
    
    /**
     * Writes "conditioned" for true and an empty string for false, which are exactly the two
     * values that isConditioned maps back to true and false.
     */
    public void setCondition(final boolean value) {
      if (value) {
        this.setIndicatorValue("conditioned", "conditioned");
      } else {
        this.setIndicatorValue("conditioned", "");
      }
    }
    
    public BPIFieldSelect getIncidenciaOperacionField() {
      return ((BPIFieldSelect) this.getField("ficha-encargo", "incidencia-operacion"));
    }
    
    public Term getIncidenciaOperacion() {
      return ((BPIFieldSelect) this.getField("ficha-encargo", "incidencia-operacion")).get();
    }
    
    public void setIncidenciaOperacion(final Term value) {
      this.getIncidenciaOperacionField().set(value);
    }
    
    public BPIFieldSelect getIncidenciaObjetoActuacionField() {
      return ((BPIFieldSelect) this.getField("ficha-encargo", "incidencia-objeto-actuacion"));
    }
    
    public Term getIncidenciaObjetoActuacion() {
      return ((BPIFieldSelect) this.getField("ficha-encargo", "incidencia-objeto-actuacion")).get();
    }
    
    public void setIncidenciaObjetoActuacion(final Term value) {
      this.getIncidenciaObjetoActuacionField().set(value);
    }
  }
  
  /**
   * Registers the dynamic name "referencia.encargo" that getReferenciaEncargo later passes to
   * resolve. Every instance does this on construction, so the name is registered before any call
   * to getReferenciaEncargo.
   */
  public FichaEncargo() {
    this.setDynamicName("referencia.encargo", "referencia.encargo");
  }
  
  /**
   * Resolves the registered name and casts the returned reference through Object to
   * ReferenciaEncargo. The intermediate Object cast lets the compiler accept the conversion, and a
   * wrong runtime type fails here with ClassCastException.
   */
  public ReferenciaEncargo getReferenciaEncargo() {
    return ((ReferenciaEncargo)(Object)this.getReference(this.resolve("referencia.encargo")));
  }
  
  /**
   * Node field that links to an OT-typed node. getOt returns the stored Link, and getOtAsTerm
   * returns the same field's value as a Term.
   */
  public BPIFieldNode<OT> getOtField() {
    return ((BPIFieldNode<OT>) this.getField("ficha-encargo", "ot"));
  }
  
  public Link getOt() {
    return ((BPIFieldNode<OT>) this.getField("ficha-encargo", "ot")).get();
  }
  
  public Term getOtAsTerm() {
    return ((BPIFieldNode<OT>) this.getField("ficha-encargo", "ot")).getAsTerm();
  }
  
  public void setOt(final Link value) {
    this.getOtField().set(value);
  }
  
  /**
   * Same pattern as the OT accessors, for the PT-typed node.
   */
  public BPIFieldNode<PT> getPtField() {
    return ((BPIFieldNode<PT>) this.getField("ficha-encargo", "pt"));
  }
  
  public Link getPt() {
    return ((BPIFieldNode<PT>) this.getField("ficha-encargo", "pt")).get();
  }
  
  public Term getPtAsTerm() {
    return ((BPIFieldNode<PT>) this.getField("ficha-encargo", "pt")).getAsTerm();
  }
  
  public void setPt(final Link value) {
    this.getPtField().set(value);
  }
  
  /**
   * For each date field, the value getter repeats the getField lookup rather than calling the
   * matching *Field method, while the setter goes through the *Field method.
   */
  public BPIFieldDate getFechaInicioField() {
    return ((BPIFieldDate) this.getField("ficha-encargo", "fecha-inicio"));
  }
  
  public DateTime getFechaInicio() {
    return ((BPIFieldDate) this.getField("ficha-encargo", "fecha-inicio")).get();
  }
  
  public void setFechaInicio(final DateTime value) {
    this.getFechaInicioField().set(value);
  }
  
  public BPIFieldDate getFechaFinLimiteField() {
    return ((BPIFieldDate) this.getField("ficha-encargo", "fecha-fin-limite"));
  }
  
  public DateTime getFechaFinLimite() {
    return ((BPIFieldDate) this.getField("ficha-encargo", "fecha-fin-limite")).get();
  }
  
  public void setFechaFinLimite(final DateTime value) {
    this.getFechaFinLimiteField().set(value);
  }
  
  public BPIFieldDate getFechaEnvioOtField() {
    return ((BPIFieldDate) this.getField("ficha-encargo", "fecha-envio-ot"));
  }
  
  public DateTime getFechaEnvioOt() {
    return ((BPIFieldDate) this.getField("ficha-encargo", "fecha-envio-ot")).get();
  }
  
  public void setFechaEnvioOt(final DateTime value) {
    this.getFechaEnvioOtField().set(value);
  }
  
  public BPIFieldDate getFechaRecepcionPtField() {
    return ((BPIFieldDate) this.getField("ficha-encargo", "fecha-recepcion-pt"));
  }
  
  public DateTime getFechaRecepcionPt() {
    return ((BPIFieldDate) this.getField("ficha-encargo", "fecha-recepcion-pt")).get();
  }
  
  public void setFechaRecepcionPt(final DateTime value) {
    this.getFechaRecepcionPtField().set(value);
  }
  
  public BPIFieldMemo getObservacionesField() {
    return ((BPIFieldMemo) this.getField("ficha-encargo", "observaciones"));
  }
  
  public String getObservaciones() {
    return ((BPIFieldMemo) this.getField("ficha-encargo", "observaciones")).get();
  }
  
  public void setObservaciones(final String value) {
    this.getObservacionesField().set(value);
  }
  
  public BPIFieldNumber getCosteEsfuerzoFacturableField() {
    return ((BPIFieldNumber) this.getField("ficha-encargo", "coste-esfuerzo-facturable"));
  }
  
  /**
   * Number fields are exposed as double: the getter unwraps the value with doubleValue(), and the
   * setter wraps its argument in a new Number. For example, setCosteEsfuerzoFacturable(12.5)
   * stores Number(12.5), and the getter then returns 12.5.
   */
  public double getCosteEsfuerzoFacturable() {
    return ((BPIFieldNumber) this.getField("ficha-encargo", "coste-esfuerzo-facturable")).get().doubleValue();
  }
  
  public void setCosteEsfuerzoFacturable(final double value) {
    this.getCosteEsfuerzoFacturableField().set(new Number(value));
  }
  
  public BPIFieldNumber getCosteMaterialFacturableField() {
    return ((BPIFieldNumber) this.getField("ficha-encargo", "coste-material-facturable"));
  }
  
  public double getCosteMaterialFacturable() {
    return ((BPIFieldNumber) this.getField("ficha-encargo", "coste-material-facturable")).get().doubleValue();
  }
  
  public void setCosteMaterialFacturable(final double value) {
    this.getCosteMaterialFacturableField().set(new Number(value));
  }
  
  /**
   * Schema.calculate reads getCodigoField for both the schema's label and its codigo.
   */
  public BPIFieldText getCodigoField() {
    return ((BPIFieldText) this.getField("ficha-encargo", "codigo"));
  }
  
  public String getCodigo() {
    return ((BPIFieldText) this.getField("ficha-encargo", "codigo")).get();
  }
  
  public void setCodigo(final String value) {
    this.getCodigoField().set(value);
  }
  
  /**
   * Select field whose value is a Term.
   */
  public BPIFieldSelect getPrioridadField() {
    return ((BPIFieldSelect) this.getField("ficha-encargo", "prioridad"));
  }
  
  public Term getPrioridad() {
    return ((BPIFieldSelect) this.getField("ficha-encargo", "prioridad")).get();
  }
  
  public void setPrioridad(final Term value) {
    this.getPrioridadField().set(value);
  }
  
  /**
   * Gives the list of SeccionIncidencia entries; the incident select fields are reached only
   * through these section entries.
   */
  public BPIFieldMultiple<SeccionIncidencia, Void> getSeccionIncidenciaField() {
    return ((BPIFieldMultiple<SeccionIncidencia, Void>) this.getField("ficha-encargo", "seccion-incidencia"));
  }
  
  /**
   * Counter field. Schema.calculate copies its Number directly, whereas getContador below converts
   * it to double.
   */
  public BPIFieldNumber getContadorField() {
    return ((BPIFieldNumber) this.getField("ficha-encargo", "contador"));
  }
  
  public double getContador() {
    return ((BPIFieldNumber) this.getField("ficha-encargo", "contador")).get().doubleValue();
  }
  
  public void setContador(final double value) {
    this.getContadorField().set(new Number(value));
  }
  
  /**
   * Plain text field, copied by Schema.calculate into tipoEncargo without any default.
   */
  public BPIFieldText getTipoEncargoField() {
    return ((BPIFieldText) this.getField("ficha-encargo", "tipo-encargo"));
  }
  
  public String getTipoEncargo() {
    return ((BPIFieldText) this.getField("ficha-encargo", "tipo-encargo")).get();
  }
  
  public void setTipoEncargo(final String value) {
    this.getTipoEncargoField().set(value);
  }
}
