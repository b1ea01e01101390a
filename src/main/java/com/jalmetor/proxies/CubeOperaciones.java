/*
 * Describes the row layout of the cube bound to "cube.operaciones", using the same Simple XML
 * mapping as CubeIncidencias. Each Fact maps optional XML elements to fields, and dimensions are
 * nested objects carrying a nombre. Instalaciones, Barrios, Distritos, Componentes, Modelos and
 * Proveedores repeat the shape of the incident cube's classes but are distinct nested types. An
 * instance from one cube therefore cannot be assigned to a field of the other. UnidadesDeNegocio
 * appears twice in a row: directly as unidad, and again inside responsable.
 */
package com.jalmetor.proxies;

import org.monet.bpi.java.BPICubeImpl;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.Date;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Definition(name = "cube.operaciones")
public class CubeOperaciones extends BPICubeImpl<CubeOperaciones.Fact> {

  @Root(name = "schema")
  public static class Fact {
  
		@Element(name = "trabajo", required = false)
    private Trabajos trabajo;

    public void setTrabajo(Trabajos trabajo) {
      this.trabajo = trabajo;
    }

    public Trabajos getTrabajo() {
      return this.trabajo;
    }
      
		@Element(name = "fecha", required = false)
    private Date fecha;

    public void setFecha(Date fecha) {
      this.fecha = fecha;
    }

    public Date getFecha() {
      return this.fecha;
    }
      
		@Element(name = "unidad", required = false)
    private UnidadesDeNegocio unidad;

    public void setUnidad(UnidadesDeNegocio unidad) {
      this.unidad = unidad;
    }

    public UnidadesDeNegocio getUnidad() {
      return this.unidad;
    }
      
		@Element(name = "responsable", required = false)
    private Responsables responsable;

    public void setResponsable(Responsables responsable) {
      this.responsable = responsable;
    }

    public Responsables getResponsable() {
      return this.responsable;
    }
      
		@Element(name = "operacion", required = false)
    private Operaciones operacion;

    public void setOperacion(Operaciones operacion) {
      this.operacion = operacion;
    }

    public Operaciones getOperacion() {
      return this.operacion;
    }
      
		@Element(name = "instalacion", required = false)
    private Instalaciones instalacion;

    public void setInstalacion(Instalaciones instalacion) {
      this.instalacion = instalacion;
    }

    public Instalaciones getInstalacion() {
      return this.instalacion;
    }
      
		@Element(name = "tipo", required = false)
    private TiposDeTrabajo tipo;

    public void setTipo(TiposDeTrabajo tipo) {
      this.tipo = tipo;
    }

    public TiposDeTrabajo getTipo() {
      return this.tipo;
    }
      
  }

  /**
   * Wrapper for the trabajo element's text, read as getTrabajo().getNombre().
   */
  @Root(name = "trabajos")
  public static class Trabajos {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
  }

  @Root(name = "tipos-de-trabajo")
  public static class TiposDeTrabajo {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
  }

  /**
   * Responsables nests a UnidadesDeNegocio under the element "unidad-de-negocio". For example, the
   * unit name under responsable is read as getResponsable().getUnidadDeNegocio().getNombre(),
   * which throws NullPointerException if either element was absent.
   */
  @Root(name = "responsables")
  public static class Responsables {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
		@Element(name = "unidad-de-negocio", required = false)
    private UnidadesDeNegocio unidadDeNegocio;

    public void setUnidadDeNegocio(UnidadesDeNegocio unidadDeNegocio) {
      this.unidadDeNegocio = unidadDeNegocio;
    }

    public UnidadesDeNegocio getUnidadDeNegocio() {
      return this.unidadDeNegocio;
    }
      
  }

  /**
   * Shared by two fields: Fact.unidad and Responsables.unidadDeNegocio.
   */
  @Root(name = "unidades-de-negocio")
  public static class UnidadesDeNegocio {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
  }

  /**
   * Operaciones adds a nested TiposDeOperacion, so the path is operacion/tipo-de-operacion/nombre.
   */
  @Root(name = "operaciones")
  public static class Operaciones {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
		@Element(name = "tipo-de-operacion", required = false)
    private TiposDeOperacion tipoDeOperacion;

    public void setTipoDeOperacion(TiposDeOperacion tipoDeOperacion) {
      this.tipoDeOperacion = tipoDeOperacion;
    }

    public TiposDeOperacion getTipoDeOperacion() {
      return this.tipoDeOperacion;
    }
      
  }

  @Root(name = "tipos-de-operacion")
  public static class TiposDeOperacion {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
  }

  @Root(name = "clases-de-operacion")
  public static class ClasesDeOperacion {
  
		@Element(name = "hombre", required = false)
    private String hombre;

    public void setHombre(String hombre) {
      this.hombre = hombre;
    }

    public String getHombre() {
      return this.hombre;
    }
      
  }

  /**
   * The same two branches hang off an installation as in the incident cube: barrio leads to
   * distrito, and componente leads to modelo and then proveedor.
   */
  @Root(name = "instalaciones")
  public static class Instalaciones {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
		@Element(name = "barrio", required = false)
    private Barrios barrio;

    public void setBarrio(Barrios barrio) {
      this.barrio = barrio;
    }

    public Barrios getBarrio() {
      return this.barrio;
    }
      
		@Element(name = "componente", required = false)
    private Componentes componente;

    public void setComponente(Componentes componente) {
      this.componente = componente;
    }

    public Componentes getComponente() {
      return this.componente;
    }
      
  }

  /**
   * Middle of the location branch; distrito is the element nested below it.
   */
  @Root(name = "barrios")
  public static class Barrios {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
		@Element(name = "distrito", required = false)
    private Distritos distrito;

    public void setDistrito(Distritos distrito) {
      this.distrito = distrito;
    }

    public Distritos getDistrito() {
      return this.distrito;
    }
      
  }

  /**
   * Leaf of the location branch, holding only a nombre.
   */
  @Root(name = "distritos")
  public static class Distritos {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
  }

  /**
   * Links an installation to its modelo element.
   */
  @Root(name = "componentes")
  public static class Componentes {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
		@Element(name = "modelo", required = false)
    private Modelos modelo;

    public void setModelo(Modelos modelo) {
      this.modelo = modelo;
    }

    public Modelos getModelo() {
      return this.modelo;
    }
      
  }

  /**
   * Carries the nested proveedor element below a model.
   */
  @Root(name = "modelos")
  public static class Modelos {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
		@Element(name = "proveedor", required = false)
    private Proveedores proveedor;

    public void setProveedor(Proveedores proveedor) {
      this.proveedor = proveedor;
    }

    public Proveedores getProveedor() {
      return this.proveedor;
    }
      
  }

  /**
   * Leaf of the component branch; nothing nests below it.
   */
  @Root(name = "proveedores")
  public static class Proveedores {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
  }

}
