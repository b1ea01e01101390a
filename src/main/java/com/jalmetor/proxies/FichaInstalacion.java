/*
 * Exposes the ficha-instalacion form definition through typed getters and setters and maps a
 * summary of it into an XML schema. Reads repeat a getField lookup by definition name and field
 * code, and writes go through the matching *Field method. The constructor registers three dynamic
 * reference names, which the reference getters then resolve. Schema.calculate copies code, name,
 * installation date and location terms from the form, defaults an empty code or name, and finally
 * calls the subclass hook onCalculate.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIFieldDate;
import org.monet.bpi.BPIFieldMemo;
import org.monet.bpi.BPIFieldNumber;
import org.monet.bpi.BPIFieldPicture;
import org.monet.bpi.BPIFieldSelect;
import org.monet.bpi.BPIFieldText;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeFormImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The Schema type parameter is bounded by the nested Schema class, so a concrete form supplies a
 * subclass that implements onCalculate. The third argument is a generic BPIBaseNode rather than a
 * specific container type.
 */
public abstract class FichaInstalacion<Schema extends FichaInstalacion.Schema> extends BPINodeFormImpl<Schema, FichaInstalacion.Operation, BPIBaseNode<?>> {

  @DefinitionOperation(name="ficha-instalacion")
  public enum Operation {

  }

  List dummy;

  @Override
  public void executeCommand(String op) {
    Operation operation = null;
    // Operation has no constants, so every non-null op leaves through this catch and the command
    // has no effect.
    try { operation = Operation.valueOf(op); } catch (IllegalArgumentException ex) {return;}
    switch(operation) {
    }
  }

  public FichaInstalacion()
  {
    // Each key is registered mapped to itself. The three reference getters below resolve exactly
    // these keys, so renaming one means editing both places.
    setDynamicName("referencia.instalacion", "referencia.instalacion");
    setDynamicName("referencia.objeto-actuacion", "referencia.objeto-actuacion");
    setDynamicName("referencia.indice-objeto-actuacion", "referencia.indice-objeto-actuacion");
  }

  public ReferenciaInstalacion getReferenciaInstalacion()
  {
    // As in the other two reference getters, the cast through Object is checked only at run time
    // and throws ClassCastException on a mismatch.
    return (ReferenciaInstalacion)(Object) getReference(resolve("referencia.instalacion"));
  }

  public ReferenciaObjetoActuacion getReferenciaObjetoActuacion()
  {
    return (ReferenciaObjetoActuacion)(Object) getReference(resolve("referencia.objeto-actuacion"));
  }

  public ReferenciaIndiceObjetoActuacion getReferenciaIndiceObjetoActuacion()
  {
    return (ReferenciaIndiceObjetoActuacion)(Object) getReference(resolve("referencia.indice-objeto-actuacion"));
  }

  public BPIFieldPicture getImagenField()
  {
    return (BPIFieldPicture)getField("ficha-instalacion", "imagen");
  }

  public Picture getImagen()
  {
    return ((BPIFieldPicture)getField("ficha-instalacion", "imagen")).get();
  }

  public void setImagen(Picture value)
  {
    getImagenField().set(value);
  }

  public BPIFieldText getCodigoField()
  {
    // Each value getter repeats this lookup instead of calling its *Field method, so a renamed
    // field code must change in both methods.
    return (BPIFieldText)getField("ficha-instalacion", "codigo");
  }

  public String getCodigo()
  {
    return ((BPIFieldText)getField("ficha-instalacion", "codigo")).get();
  }

  public void setCodigo(String value)
  {
    getCodigoField().set(value);
  }

  public BPIFieldText getNombreField()
  {
    return (BPIFieldText)getField("ficha-instalacion", "nombre");
  }

  public String getNombre()
  {
    return ((BPIFieldText)getField("ficha-instalacion", "nombre")).get();
  }

  public void setNombre(String value)
  {
    getNombreField().set(value);
  }

  public BPIFieldDate getFechaInstalacionField()
  {
    return (BPIFieldDate)getField("ficha-instalacion", "fecha-instalacion");
  }

  public DateTime getFechaInstalacion()
  {
    return ((BPIFieldDate)getField("ficha-instalacion", "fecha-instalacion")).get();
  }

  public void setFechaInstalacion(DateTime value)
  {
    getFechaInstalacionField().set(value);
  }

  public BPIFieldSelect getDistritoField()
  {
    // Distrito and barrio are separate select fields, and nothing in this class relates one value
    // to the other.
    return (BPIFieldSelect)getField("ficha-instalacion", "distrito");
  }

  public Term getDistrito()
  {
    return ((BPIFieldSelect)getField("ficha-instalacion", "distrito")).get();
  }

  public void setDistrito(Term value)
  {
    getDistritoField().set(value);
  }

  public BPIFieldSelect getBarrioField()
  {
    return (BPIFieldSelect)getField("ficha-instalacion", "barrio");
  }

  public Term getBarrio()
  {
    return ((BPIFieldSelect)getField("ficha-instalacion", "barrio")).get();
  }

  public void setBarrio(Term value)
  {
    getBarrioField().set(value);
  }

  public BPIFieldText getDireccionField()
  {
    return (BPIFieldText)getField("ficha-instalacion", "direccion");
  }

  public String getDireccion()
  {
    return ((BPIFieldText)getField("ficha-instalacion", "direccion")).get();
  }

  public void setDireccion(String value)
  {
    getDireccionField().set(value);
  }

  public BPIFieldText getCodigoPostalField()
  {
    return (BPIFieldText)getField("ficha-instalacion", "codigo-postal");
  }

  public String getCodigoPostal()
  {
    return ((BPIFieldText)getField("ficha-instalacion", "codigo-postal")).get();
  }

  public void setCodigoPostal(String value)
  {
    getCodigoPostalField().set(value);
  }

  public BPIFieldText getAtributosGeograficosField()
  {
    return (BPIFieldText)getField("ficha-instalacion", "atributos-geograficos");
  }

  public String getAtributosGeograficos()
  {
    return ((BPIFieldText)getField("ficha-instalacion", "atributos-geograficos")).get();
  }

  public void setAtributosGeograficos(String value)
  {
    getAtributosGeograficosField().set(value);
  }

  public BPIFieldSelect getCategoriaInstalacionField()
  {
    return (BPIFieldSelect)getField("ficha-instalacion", "categoria-instalacion");
  }

  public Term getCategoriaInstalacion()
  {
    return ((BPIFieldSelect)getField("ficha-instalacion", "categoria-instalacion")).get();
  }

  public void setCategoriaInstalacion(Term value)
  {
    getCategoriaInstalacionField().set(value);
  }

  public BPIFieldNumber getPrecioField()
  {
    return (BPIFieldNumber)getField("ficha-instalacion", "precio");
  }

  public double getPrecio()
  {
    // Unboxes through the library Number type. An empty price field yields 0.
    org.monet.bpi.types.Number precio = ((BPIFieldNumber)getField("ficha-instalacion", "precio")).get();
    return precio != null ? precio.doubleValue() : 0;
  }

  public void setPrecio(double value)
  {
    // Wraps the primitive in the library Number. Because getPrecio also turns an empty field into
    // 0, a read after setPrecio(0) cannot tell a stored zero from an empty field.
    getPrecioField().set(new org.monet.bpi.types.Number(value));
  }

  public BPIFieldMemo getObservacionesField()
  {
    return (BPIFieldMemo)getField("ficha-instalacion", "observaciones");
  }

  public String getObservaciones()
  {
    return ((BPIFieldMemo)getField("ficha-instalacion", "observaciones")).get();
  }

  public void setObservaciones(String value)
  {
    getObservacionesField().set(value);
  }

  /**
   * Simple XML maps this class to a schema root. Every element is optional, so missing elements
   * deserialize as null. Categoria, precio and direccion have no element here.
   */
  @Root(name="schema")
  public static abstract class Schema implements BPISchema
  {
    protected String content;

    /**
     * calculate never assigns label here, whereas the expediente schema copies the code into it.
     */
    @Element(name="label", required=false)
    protected String label;

    @Element(name="codigo", required=false)
    protected String codigo;

    @Element(name="nombre", required=false)
    protected String nombre;

    /**
     * Neither nombre_dummys nor idPadre is filled by calculate. They keep their deserialized or
     * previously set values unless onCalculate assigns them.
     */
    @Element(name="nombre_dummys", required=false)
    protected String nombre_dummys;

    @Element(name="fecha-instalacion", required=false)
    protected DateTime fechaInstalacion;

    @Element(name="barrio", required=false)
    protected Term barrio;

    @Element(name="distrito", required=false)
    protected Term distrito;

    @Element(name="id-padre", required=false)
    protected String idPadre;

    public String getLabel()
    {
      return this.label;
    }

    public void setLabel(String value)
    {
      this.label = value;
    }

    public String getCodigo()
    {
      return this.codigo;
    }

    public void setCodigo(String value)
    {
      this.codigo = value;
    }

    public String getNombre()
    {
      return this.nombre;
    }

    public void setNombre(String value)
    {
      this.nombre = value;
    }

    public String getNombre_dummys()
    {
      return this.nombre_dummys;
    }

    public void setNombre_dummys(String value)
    {
      this.nombre_dummys = value;
    }

    public DateTime getFechaInstalacion()
    {
      return this.fechaInstalacion;
    }

    public void setFechaInstalacion(DateTime value)
    {
      this.fechaInstalacion = value;
    }

    public Term getBarrio()
    {
      return this.barrio;
    }

    public void setBarrio(Term value)
    {
      this.barrio = value;
    }

    public Term getDistrito()
    {
      return this.distrito;
    }

    public void setDistrito(Term value)
    {
      this.distrito = value;
    }

    public String getIdPadre()
    {
      return this.idPadre;
    }

    public void setIdPadre(String value)
    {
      this.idPadre = value;
    }

    public void calculate(Object obj)
    {
      // A non-form argument throws ClassCastException here before any value is copied.
      com.jalmetor.forms.FichaInstalacion scope = (com.jalmetor.forms.FichaInstalacion)obj;

      // Null and empty are treated alike: a code of "" becomes "Sin codigo" and a null name
      // becomes "sin nombre". The two defaults differ in capitalisation, which any exact string
      // comparison against them must match.
      this.codigo = scope.getCodigoField().get();
      if(codigo == null || codigo.isEmpty())
        codigo="Sin codigo";
      this.nombre = scope.getNombreField().get();
      if(nombre == null || nombre.isEmpty())
        nombre="sin nombre";

      // The installation date and both location terms are copied without defaults.
      this.fechaInstalacion = scope.getFechaInstalacionField().get();
      this.barrio = scope.getBarrioField().get();
      this.distrito = scope.getDistritoField().get();

      // Runs last, so the subclass sees the defaulted code and name and may overwrite them or fill
      // the fields calculate skips.
      onCalculate(scope);
    }

    public abstract void onCalculate(com.jalmetor.forms.FichaInstalacion scope);

    public void setContent(String content)
    {
      this.content = content;
    }

    public String toString()
    {
      // Returns null until setContent has been called.
      return this.content;
    }
  }
}
