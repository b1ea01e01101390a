/*
 * Holds the typed, XML-mapped data of a Ptic document, plus a string command entry point.
 * executeCommand turns a command name into an Operation constant, but the enum declares no
 * constants, so every non-null command returns early and the switch never runs. The nested Schema
 * maps each field to an optional XML element through Simple XML annotations. Its list fields are
 * built from the nested Imagenes, OperacionCorrectiva, Esfuerzo, Consumible and Repuesto classes.
 * Schema.calculate runs the superclass calculation first, then passes the scope, cast to
 * com.jalmetor.documents.Ptic, to the abstract onCalculate that every concrete schema must supply.
 */
package com.jalmetor.proxies;

import java.util.List;

// BEGIN-USER-CODE
// END-USER-CODE
public abstract class Ptic<Schema extends com.jalmetor.proxies.Ptic.Schema> extends com.jalmetor.documents.Pt<Schema, com.jalmetor.proxies.Ptic.Operation, com.jalmetor.forms.FichaEncargoCi> {
  // BEGIN-USER-CODE
// END-USER-CODE
  public void executeCommand(String command) {
    Operation operation = null;
    try {
      // Enum.valueOf matches the exact, case-sensitive constant name. Because Operation declares
      // no constants, any non-null string throws IllegalArgumentException here. A null command
      // throws NullPointerException instead, which this catch does not handle, so it reaches the
      // caller.
      operation = Operation.valueOf(command);
    } catch (IllegalArgumentException e) {
      // An unrecognised command is dropped silently: nothing is logged or thrown, and the
      // user-code region after the switch is skipped as well.
      return;
    }
    
    // There are no case labels, so even a recognised operation would go straight on to the
    // user-code region. Adding a constant to Operation also needs a matching case here before that
    // command does anything.
    switch (operation) {
    }
    // BEGIN-USER-CODE
    // END-USER-CODE
  }
  
  // BEGIN-USER-CODE
  // END-USER-CODE
  @org.monet.bpi.java.annotations.DefinitionOperation(name = "ptic")
  public enum Operation {
  }
  
  /**
   * The root element is named schema. Every mapped element below is marked required = false, so a
   * document missing any of them still loads, and that field keeps the value it had after
   * construction.
   */
  @org.simpleframework.xml.Root(name = "schema")
  public abstract static class Schema extends com.jalmetor.documents.Pt.Schema {
    /**
     * Raw text stored by setContent and returned unchanged by toString. Unlike the fields below,
     * it carries no element annotation. It stays null until setContent runs, so toString returns
     * null on a fresh schema.
     */
    protected String content;
    /**
     * Term fields such as this one and tipoIncidencia are stored and returned as the same
     * reference, with no copy or check in the getter or setter.
     */
    @org.simpleframework.xml.Element(name = "objeto-actuacion", required = false)
    protected org.monet.bpi.types.Term objetoActuacion;
    
    public org.monet.bpi.types.Term getObjetoActuacion() {
      return this.objetoActuacion;
    }
    
    public void setObjetoActuacion(org.monet.bpi.types.Term value) {
      this.objetoActuacion = value;
    }
    
    /**
     * Plain strings such as responsable, codigo, idIncidencia and observacionesResultado accept
     * any value, including null or empty, since no setter validates its input.
     */
    @org.simpleframework.xml.Element(name = "responsable", required = false)
    protected String responsable;
    
    public String getResponsable() {
      return this.responsable;
    }
    
    public void setResponsable(String value) {
      this.responsable = value;
    }
    
    /**
     * The start and end date-times are independent fields. Nothing here checks that fechaFinReal
     * comes after fechaInicioReal, and either one may be null.
     */
    @org.simpleframework.xml.Element(name = "fecha-inicio-real", required = false)
    protected org.monet.bpi.types.DateTime fechaInicioReal;
    
    public org.monet.bpi.types.DateTime getFechaInicioReal() {
      return this.fechaInicioReal;
    }
    
    public void setFechaInicioReal(org.monet.bpi.types.DateTime value) {
      this.fechaInicioReal = value;
    }
    
    @org.simpleframework.xml.Element(name = "fecha-fin-real", required = false)
    protected org.monet.bpi.types.DateTime fechaFinReal;
    
    public org.monet.bpi.types.DateTime getFechaFinReal() {
      return this.fechaFinReal;
    }
    
    public void setFechaFinReal(org.monet.bpi.types.DateTime value) {
      this.fechaFinReal = value;
    }
    
    @org.simpleframework.xml.Element(name = "codigo", required = false)
    protected String codigo;
    
    public String getCodigo() {
      return this.codigo;
    }
    
    public void setCodigo(String value) {
      this.codigo = value;
    }
    
    @org.simpleframework.xml.Element(name = "id-incidencia", required = false)
    protected String idIncidencia;
    
    public String getIdIncidencia() {
      return this.idIncidencia;
    }
    
    public void setIdIncidencia(String value) {
      this.idIncidencia = value;
    }
    
    @org.simpleframework.xml.Element(name = "tipo-incidencia", required = false)
    protected org.monet.bpi.types.Term tipoIncidencia;
    
    public org.monet.bpi.types.Term getTipoIncidencia() {
      return this.tipoIncidencia;
    }
    
    public void setTipoIncidencia(org.monet.bpi.types.Term value) {
      this.tipoIncidencia = value;
    }
    
    @org.simpleframework.xml.Element(name = "observaciones-resultado", required = false)
    protected String observacionesResultado;
    
    public String getObservacionesResultado() {
      return this.observacionesResultado;
    }
    
    public void setObservacionesResultado(String value) {
      this.observacionesResultado = value;
    }
    
    /**
     * A primitive boolean, so an absent resultado element leaves it false, and a false value
     * cannot be told apart from a missing one. The same holds for the facturable flags in
     * Esfuerzo, Consumible and Repuesto.
     */
    @org.simpleframework.xml.Element(name = "resultado", required = false)
    protected boolean resultado;
    
    public boolean getResultado() {
      return this.resultado;
    }
    
    public void setResultado(boolean value) {
      this.resultado = value;
    }
    
    /**
     * A single optional picture held apart from the anexo list; setting one does not touch the
     * other.
     */
    @org.simpleframework.xml.Element(name = "imagen-resultado", required = false)
    protected org.monet.bpi.types.Picture imagenResultado;
    
    public org.monet.bpi.types.Picture getImagenResultado() {
      return this.imagenResultado;
    }
    
    public void setImagenResultado(org.monet.bpi.types.Picture value) {
      this.imagenResultado = value;
    }
    
    /**
     * One entry of the anexo list, with two optional pictures. Either or both may be null in a
     * given entry.
     */
    public static class Imagenes {
      @org.simpleframework.xml.Element(name = "imagen1", required = false)
      protected org.monet.bpi.types.Picture imagen1;
      
      public org.monet.bpi.types.Picture getImagen1() {
        return this.imagen1;
      }
      
      public void setImagen1(org.monet.bpi.types.Picture value) {
        this.imagen1 = value;
      }
      
      @org.simpleframework.xml.Element(name = "imagen2", required = false)
      protected org.monet.bpi.types.Picture imagen2;
      
      public org.monet.bpi.types.Picture getImagen2() {
        return this.imagen2;
      }
      
      public void setImagen2(org.monet.bpi.types.Picture value) {
        this.imagen2 = value;
      }
    }
    
    /**
     * Starts as an empty list, so getAnexo on a fresh schema returns an empty list rather than
     * null. The other list fields below follow the same pattern.
     */
    @org.simpleframework.xml.ElementList(name = "anexo", required = false)
    protected java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Imagenes> anexo = new java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Imagenes>();
    
    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this schema directly.
     */
    public java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Imagenes> getAnexo() {
      return this.anexo;
    }
    
    /**
     * Replaces the list reference outright. Passing null makes later getAnexo calls return null
     * instead of an empty list, so callers that iterate must guard for it.
     */
    public void setAnexo(java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Imagenes> value) {
      this.anexo = value;
    }
    
    /**
     * Each cost field and its facturable counterpart is a separate Number. No getter or setter
     * here derives one from another, or from the esfuerzos, consumibles and repuestos lists, so
     * they change only when set explicitly.
     */
    @org.simpleframework.xml.Element(name = "calculo-coste", required = false)
    protected org.monet.bpi.types.Number calculoCoste;
    
    public org.monet.bpi.types.Number getCalculoCoste() {
      return this.calculoCoste;
    }
    
    public void setCalculoCoste(org.monet.bpi.types.Number value) {
      this.calculoCoste = value;
    }
    
    @org.simpleframework.xml.Element(name = "calculo-coste-facturable", required = false)
    protected org.monet.bpi.types.Number calculoCosteFacturable;
    
    public org.monet.bpi.types.Number getCalculoCosteFacturable() {
      return this.calculoCosteFacturable;
    }
    
    public void setCalculoCosteFacturable(org.monet.bpi.types.Number value) {
      this.calculoCosteFacturable = value;
    }
    
    @org.simpleframework.xml.Element(name = "coste-consumible", required = false)
    protected org.monet.bpi.types.Number costeConsumible;
    
    public org.monet.bpi.types.Number getCosteConsumible() {
      return this.costeConsumible;
    }
    
    public void setCosteConsumible(org.monet.bpi.types.Number value) {
      this.costeConsumible = value;
    }
    
    @org.simpleframework.xml.Element(name = "coste-consumible-facturable", required = false)
    protected org.monet.bpi.types.Number costeConsumibleFacturable;
    
    public org.monet.bpi.types.Number getCosteConsumibleFacturable() {
      return this.costeConsumibleFacturable;
    }
    
    public void setCosteConsumibleFacturable(org.monet.bpi.types.Number value) {
      this.costeConsumibleFacturable = value;
    }
    
    @org.simpleframework.xml.Element(name = "coste-repuesto", required = false)
    protected org.monet.bpi.types.Number costeRepuesto;
    
    public org.monet.bpi.types.Number getCosteRepuesto() {
      return this.costeRepuesto;
    }
    
    public void setCosteRepuesto(org.monet.bpi.types.Number value) {
      this.costeRepuesto = value;
    }
    
    @org.simpleframework.xml.Element(name = "coste-repuesto-facturable", required = false)
    protected org.monet.bpi.types.Number costeRepuestoFacturable;
    
    public org.monet.bpi.types.Number getCosteRepuestoFacturable() {
      return this.costeRepuestoFacturable;
    }
    
    public void setCosteRepuestoFacturable(org.monet.bpi.types.Number value) {
      this.costeRepuestoFacturable = value;
    }
    
    @org.simpleframework.xml.Element(name = "coste-esfuerzo", required = false)
    protected org.monet.bpi.types.Number costeEsfuerzo;
    
    public org.monet.bpi.types.Number getCosteEsfuerzo() {
      return this.costeEsfuerzo;
    }
    
    public void setCosteEsfuerzo(org.monet.bpi.types.Number value) {
      this.costeEsfuerzo = value;
    }
    
    @org.simpleframework.xml.Element(name = "coste-esfuerzo-facturable", required = false)
    protected org.monet.bpi.types.Number costeEsfuerzoFacturable;
    
    public org.monet.bpi.types.Number getCosteEsfuerzoFacturable() {
      return this.costeEsfuerzoFacturable;
    }
    
    public void setCosteEsfuerzoFacturable(org.monet.bpi.types.Number value) {
      this.costeEsfuerzoFacturable = value;
    }
    
    /**
     * List of attached files under the adjuntos-resultado element. As with the other lists, the
     * getter exposes the live list and the setter can replace it with null.
     */
    @org.simpleframework.xml.ElementList(name = "adjuntos-resultado", required = false)
    protected java.util.ArrayList<org.monet.bpi.types.File> adjuntosResultado = new java.util.ArrayList<org.monet.bpi.types.File>();
    
    public java.util.ArrayList<org.monet.bpi.types.File> getAdjuntosResultado() {
      return this.adjuntosResultado;
    }
    
    public void setAdjuntosResultado(java.util.ArrayList<org.monet.bpi.types.File> value) {
      this.adjuntosResultado = value;
    }
    
    /**
     * One entry of operacionesIncidencia. Its objeto-actuacion element shares a name with the
     * schema's own objetoActuacion, but it is read inside each list entry, so the two values are
     * stored separately.
     */
    public static class OperacionCorrectiva {
      @org.simpleframework.xml.Element(name = "operacion", required = false)
      protected org.monet.bpi.types.Term operacion;
      
      public org.monet.bpi.types.Term getOperacion() {
        return this.operacion;
      }
      
      public void setOperacion(org.monet.bpi.types.Term value) {
        this.operacion = value;
      }
      
      @org.simpleframework.xml.Element(name = "objeto-actuacion", required = false)
      protected org.monet.bpi.types.Term objetoActuacion;
      
      public org.monet.bpi.types.Term getObjetoActuacion() {
        return this.objetoActuacion;
      }
      
      public void setObjetoActuacion(org.monet.bpi.types.Term value) {
        this.objetoActuacion = value;
      }
    }
    
    @org.simpleframework.xml.ElementList(name = "operaciones-incidencia", required = false)
    protected java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.OperacionCorrectiva> operacionesIncidencia = new java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.OperacionCorrectiva>();
    
    public java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.OperacionCorrectiva> getOperacionesIncidencia() {
      return this.operacionesIncidencia;
    }
    
    public void setOperacionesIncidencia(java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.OperacionCorrectiva> value) {
      this.operacionesIncidencia = value;
    }
    
    /**
     * One entry of the esfuerzos list: a name, hours, and per-hour cost, both as Number, plus a
     * facturable flag. This class neither stores nor computes a product of hours and cost.
     */
    public static class Esfuerzo {
      @org.simpleframework.xml.Element(name = "nombre", required = false)
      protected String nombre;
      
      public String getNombre() {
        return this.nombre;
      }
      
      public void setNombre(String value) {
        this.nombre = value;
      }
      
      @org.simpleframework.xml.Element(name = "numero-horas", required = false)
      protected org.monet.bpi.types.Number numeroHoras;
      
      public org.monet.bpi.types.Number getNumeroHoras() {
        return this.numeroHoras;
      }
      
      public void setNumeroHoras(org.monet.bpi.types.Number value) {
        this.numeroHoras = value;
      }
      
      @org.simpleframework.xml.Element(name = "coste-hora", required = false)
      protected org.monet.bpi.types.Number costeHora;
      
      public org.monet.bpi.types.Number getCosteHora() {
        return this.costeHora;
      }
      
      public void setCosteHora(org.monet.bpi.types.Number value) {
        this.costeHora = value;
      }
      
      /**
       * Stays false when the element is absent, so an entry loaded without it counts as not
       * facturable by default.
       */
      @org.simpleframework.xml.Element(name = "facturable-esfuerzo", required = false)
      protected boolean facturableEsfuerzo;
      
      public boolean getFacturableEsfuerzo() {
        return this.facturableEsfuerzo;
      }
      
      public void setFacturableEsfuerzo(boolean value) {
        this.facturableEsfuerzo = value;
      }
    }
    
    @org.simpleframework.xml.ElementList(name = "esfuerzos", required = false)
    protected java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Esfuerzo> esfuerzos = new java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Esfuerzo>();
    
    public java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Esfuerzo> getEsfuerzos() {
      return this.esfuerzos;
    }
    
    public void setEsfuerzos(java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Esfuerzo> value) {
      this.esfuerzos = value;
    }
    
    /**
     * One entry of the consumibles list: a name, a quantity and a per-unit cost as Number, plus a
     * facturable flag. No total is computed here.
     */
    public static class Consumible {
      @org.simpleframework.xml.Element(name = "nombre", required = false)
      protected String nombre;
      
      public String getNombre() {
        return this.nombre;
      }
      
      public void setNombre(String value) {
        this.nombre = value;
      }
      
      @org.simpleframework.xml.Element(name = "cantidad-metrica", required = false)
      protected org.monet.bpi.types.Number cantidadMetrica;
      
      public org.monet.bpi.types.Number getCantidadMetrica() {
        return this.cantidadMetrica;
      }
      
      public void setCantidadMetrica(org.monet.bpi.types.Number value) {
        this.cantidadMetrica = value;
      }
      
      @org.simpleframework.xml.Element(name = "coste-unidad-consumible", required = false)
      protected org.monet.bpi.types.Number costeUnidadConsumible;
      
      public org.monet.bpi.types.Number getCosteUnidadConsumible() {
        return this.costeUnidadConsumible;
      }
      
      public void setCosteUnidadConsumible(org.monet.bpi.types.Number value) {
        this.costeUnidadConsumible = value;
      }
      
      /**
       * Like facturableEsfuerzo, a missing element leaves this false.
       */
      @org.simpleframework.xml.Element(name = "facturable-consumible", required = false)
      protected boolean facturableConsumible;
      
      public boolean getFacturableConsumible() {
        return this.facturableConsumible;
      }
      
      public void setFacturableConsumible(boolean value) {
        this.facturableConsumible = value;
      }
    }
    
    @org.simpleframework.xml.ElementList(name = "consumibles", required = false)
    protected java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Consumible> consumibles = new java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Consumible>();
    
    public java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Consumible> getConsumibles() {
      return this.consumibles;
    }
    
    public void setConsumibles(java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Consumible> value) {
      this.consumibles = value;
    }
    
    /**
     * One entry of the repuestos list, with the same shape as Consumible but its own element
     * names: cantidad-unidad and coste-unidad-repuesto.
     */
    public static class Repuesto {
      @org.simpleframework.xml.Element(name = "nombre", required = false)
      protected String nombre;
      
      public String getNombre() {
        return this.nombre;
      }
      
      public void setNombre(String value) {
        this.nombre = value;
      }
      
      @org.simpleframework.xml.Element(name = "cantidad-unidad", required = false)
      protected org.monet.bpi.types.Number cantidadUnidad;
      
      public org.monet.bpi.types.Number getCantidadUnidad() {
        return this.cantidadUnidad;
      }
      
      public void setCantidadUnidad(org.monet.bpi.types.Number value) {
        this.cantidadUnidad = value;
      }
      
      @org.simpleframework.xml.Element(name = "coste-unidad-repuesto", required = false)
      protected org.monet.bpi.types.Number costeUnidadRepuesto;
      
      public org.monet.bpi.types.Number getCosteUnidadRepuesto() {
        return this.costeUnidadRepuesto;
      }
      
      public void setCosteUnidadRepuesto(org.monet.bpi.types.Number value) {
        this.costeUnidadRepuesto = value;
      }
      
      /**
       * Defaults to false when absent, matching the other facturable flags.
       */
      @org.simpleframework.xml.Element(name = "facturable-repuesto", required = false)
      protected boolean facturableRepuesto;
      
      public boolean getFacturableRepuesto() {
        return this.facturableRepuesto;
      }
      
      public void setFacturableRepuesto(boolean value) {
        this.facturableRepuesto = value;
      }
    }
    
    /**
     * Starts empty. The getter returns the live list, so callers adding parts modify this schema
     * in place.
     */
    @org.simpleframework.xml.ElementList(name = "repuestos", required = false)
    protected java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Repuesto> repuestos = new java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Repuesto>();
    
    public java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Repuesto> getRepuestos() {
      return this.repuestos;
    }
    
    public void setRepuestos(java.util.ArrayList<com.jalmetor.proxies.Ptic.Schema.Repuesto> value) {
      this.repuestos = value;
    }
    
    @Override
    public void calculate(Object scope) {
      // The base calculation runs before onCalculate, so a subclass sees whatever the superclass
      // has set. An exception thrown there stops onCalculate from running at all.
      super.calculate(scope);
      // The scope must be a com.jalmetor.documents.Ptic. Any other object throws ClassCastException
      // here, after the base calculation has already run. A null scope passes the cast and reaches
      // onCalculate as null.
      onCalculate((com.jalmetor.documents.Ptic) scope);
    }
    
    /**
     * Hook each concrete subclass must implement. In this class its only caller is calculate,
     * which passes the same scope object it received, cast.
     */
    public abstract void onCalculate(com.jalmetor.documents.Ptic context);
    
    @Override
    public void setContent(String content) {
      // Overrides the base setter and stores the string as given. It does not parse the text into
      // the mapped fields, so the getters are unaffected.
      this.content = content;
    }
    
    @Override
    public String toString() {
      // Returns the stored raw content, not text built from the mapped fields, so values changed
      // through the setters do not appear here.
      return this.content;
    }
  }
  
  // BEGIN-USER-CODE
  List dummy;
  // END-USER-CODE
}
