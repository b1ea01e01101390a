/*
 * Models one fact row of the "cube.encargos" cube as a Simple XML–mapped object tree. Fact is the
 * row: a date, six dimension references and eight cost numbers. The other nested classes are
 * dimension records that may point to further records, so one fact can reach several levels deep;
 * for example, instalacion leads to barrio and then distrito, and to componente, modelo and
 * proveedor. Every element is optional, and no method computes or checks anything, since the
 * accessors only store and return references, so any consistency between cost fields is left to
 * whoever fills the fact.
 */
package com.jalmetor.proxies;

import org.monet.bpi.java.BPICubeImpl;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.Date;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Binds this cube to the definition name "cube.encargos" and, through BPICubeImpl's type argument,
 * to Fact as its fact type.
 */
@Definition(name="cube.encargos")
public class CubeEncargos extends BPICubeImpl<CubeEncargos.Fact> {

	/**
	 * Simple XML reads and writes these annotated private fields directly, so the setters below
	 * are bypassed when a fact is deserialised, and logic added to a setter would not run then.
	 * Fact and every other nested class are static, so each has an implicit no-argument
	 * constructor that needs no CubeEncargos instance.
	 */
	@Root(name="schema")
	public static class Fact {

		/**
		 * With required=false, a missing "fecha" element leaves the field null instead of failing
		 * the read, and a null field is left out when writing. The same holds for every element in
		 * this file, so any getter here may return null.
		 */
		@Element(name="fecha", required=false)
		private Date fecha;
		@Element(name="prioridad", required=false)
		private Prioridades prioridad;
		/**
		 * Responsables is itself a nested record, so a responsable's unit is read as
		 * getResponsable().getUnidadDeNegocio().getNombre(), with a possible null at each step.
		 */
		@Element(name="responsable", required=false)
		private Responsables responsable;
		@Element(name="trabajo", required=false)
		private Trabajos trabajo;
		@Element(name="tipo-de-encargo", required=false)
		private TiposDeEncargo tipoDeEncargo;
		@Element(name="instalacion", required=false)
		private Instalaciones instalacion;
		@Element(name="resultado", required=false)
		private Resultados resultado;
		/**
		 * The number type is written fully qualified because, with no import, the simple name
		 * Number would mean java.lang.Number.
		 */
		@Element(name="coste-esfuerzo-total", required=false)
		private org.monet.bpi.types.Number costeEsfuerzoTotal;
		@Element(name="coste-esfuerzo-facturable", required=false)
		private org.monet.bpi.types.Number costeEsfuerzoFacturable;
		/**
		 * The eight cost fields form total/facturable pairs for esfuerzo, consumibles and
		 * repuestos, followed by an overall pair. Nothing here sums them, so costeTotal equals the
		 * three totals added together only if the caller sets it that way.
		 */
		@Element(name="coste-consumibles-total", required=false)
		private org.monet.bpi.types.Number costeConsumiblesTotal;
		@Element(name="coste-consumibles-facturable", required=false)
		private org.monet.bpi.types.Number costeConsumiblesFacturable;
		@Element(name="coste-repuestos-total", required=false)
		private org.monet.bpi.types.Number costeRepuestosTotal;
		@Element(name="coste-repuestos-facturable", required=false)
		private org.monet.bpi.types.Number costeRepuestosFacturable;
		@Element(name="coste-total", required=false)
		private org.monet.bpi.types.Number costeTotal;
		@Element(name="coste-total-facturable", required=false)
		private org.monet.bpi.types.Number costeTotalFacturable;

		/**
		 * Each setter in this file stores the argument itself, with no check; passing null clears
		 * the value, which then produces no element when written.
		 */
		public void setFecha(Date fecha) {
			this.fecha = fecha;
		}

		public Date getFecha() {
			return this.fecha;
		}

		public void setPrioridad(Prioridades prioridad) {
			this.prioridad = prioridad;
		}

		public Prioridades getPrioridad() {
			return this.prioridad;
		}

		public void setResponsable(Responsables responsable) {
			this.responsable = responsable;
		}

		public Responsables getResponsable() {
			return this.responsable;
		}

		public void setTrabajo(Trabajos trabajo) {
			this.trabajo = trabajo;
		}

		public Trabajos getTrabajo() {
			return this.trabajo;
		}

		public void setTipoDeEncargo(TiposDeEncargo tipoDeEncargo) {
			this.tipoDeEncargo = tipoDeEncargo;
		}

		public TiposDeEncargo getTipoDeEncargo() {
			return this.tipoDeEncargo;
		}

		public void setInstalacion(Instalaciones instalacion) {
			this.instalacion = instalacion;
		}

		public Instalaciones getInstalacion() {
			return this.instalacion;
		}

		public void setResultado(Resultados resultado) {
			this.resultado = resultado;
		}

		public Resultados getResultado() {
			return this.resultado;
		}

		public void setCosteEsfuerzoTotal(org.monet.bpi.types.Number costeEsfuerzoTotal) {
			this.costeEsfuerzoTotal = costeEsfuerzoTotal;
		}

		public org.monet.bpi.types.Number getCosteEsfuerzoTotal() {
			return this.costeEsfuerzoTotal;
		}

		public void setCosteEsfuerzoFacturable(org.monet.bpi.types.Number costeEsfuerzoFacturable) {
			this.costeEsfuerzoFacturable = costeEsfuerzoFacturable;
		}

		public org.monet.bpi.types.Number getCosteEsfuerzoFacturable() {
			return this.costeEsfuerzoFacturable;
		}

		public void setCosteConsumiblesTotal(org.monet.bpi.types.Number costeConsumiblesTotal) {
			this.costeConsumiblesTotal = costeConsumiblesTotal;
		}

		public org.monet.bpi.types.Number getCosteConsumiblesTotal() {
			return this.costeConsumiblesTotal;
		}

		public void setCosteConsumiblesFacturable(org.monet.bpi.types.Number costeConsumiblesFacturable) {
			this.costeConsumiblesFacturable = costeConsumiblesFacturable;
		}

		public org.monet.bpi.types.Number getCosteConsumiblesFacturable() {
			return this.costeConsumiblesFacturable;
		}

		public void setCosteRepuestosTotal(org.monet.bpi.types.Number costeRepuestosTotal) {
			this.costeRepuestosTotal = costeRepuestosTotal;
		}

		public org.monet.bpi.types.Number getCosteRepuestosTotal() {
			return this.costeRepuestosTotal;
		}

		public void setCosteRepuestosFacturable(org.monet.bpi.types.Number costeRepuestosFacturable) {
			this.costeRepuestosFacturable = costeRepuestosFacturable;
		}

		public org.monet.bpi.types.Number getCosteRepuestosFacturable() {
			return this.costeRepuestosFacturable;
		}

		public void setCosteTotal(org.monet.bpi.types.Number costeTotal) {
			this.costeTotal = costeTotal;
		}

		public org.monet.bpi.types.Number getCosteTotal() {
			return this.costeTotal;
		}

		public void setCosteTotalFacturable(org.monet.bpi.types.Number costeTotalFacturable) {
			this.costeTotalFacturable = costeTotalFacturable;
		}

		public org.monet.bpi.types.Number getCosteTotalFacturable() {
			return this.costeTotalFacturable;
		}

	}

	/**
	 * Prioridades, UnidadesDeNegocio, Trabajos, TiposDeEncargo, TiposDeResultado, Distritos and
	 * Proveedores are leaves holding only "nombre"; the other six dimension classes each add one
	 * or two nested references.
	 */
	@Root(name="prioridades")
	public static class Prioridades {

		@Element(name="nombre", required=false)
		private String nombre;

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getNombre() {
			return this.nombre;
		}

	}

	@Root(name="responsables")
	public static class Responsables {

		@Element(name="nombre", required=false)
		private String nombre;
		@Element(name="unidad-de-negocio", required=false)
		private UnidadesDeNegocio unidadDeNegocio;

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getNombre() {
			return this.nombre;
		}

		public void setUnidadDeNegocio(UnidadesDeNegocio unidadDeNegocio) {
			this.unidadDeNegocio = unidadDeNegocio;
		}

		public UnidadesDeNegocio getUnidadDeNegocio() {
			return this.unidadDeNegocio;
		}

	}

	@Root(name="unidades-de-negocio")
	public static class UnidadesDeNegocio {

		@Element(name="nombre", required=false)
		private String nombre;

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getNombre() {
			return this.nombre;
		}

	}

	@Root(name="trabajos")
	public static class Trabajos {

		@Element(name="nombre", required=false)
		private String nombre;

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getNombre() {
			return this.nombre;
		}

	}

	@Root(name="tipos-de-encargo")
	public static class TiposDeEncargo {

		@Element(name="nombre", required=false)
		private String nombre;

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getNombre() {
			return this.nombre;
		}

	}

	/**
	 * Resultados nests TiposDeResultado one level down, so a result type's name is
	 * getResultado().getTipoDeResultado().getNombre().
	 */
	@Root(name="resultados")
	public static class Resultados {

		@Element(name="nombre", required=false)
		private String nombre;
		@Element(name="tipo-de-resultado", required=false)
		private TiposDeResultado tipoDeResultado;

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getNombre() {
			return this.nombre;
		}

		public void setTipoDeResultado(TiposDeResultado tipoDeResultado) {
			this.tipoDeResultado = tipoDeResultado;
		}

		public TiposDeResultado getTipoDeResultado() {
			return this.tipoDeResultado;
		}

	}

	@Root(name="tipos-de-resultado")
	public static class TiposDeResultado {

		@Element(name="nombre", required=false)
		private String nombre;

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getNombre() {
			return this.nombre;
		}

	}

	/**
	 * The only dimension class with two nested references, barrio and componente. It heads the
	 * deepest chain: Instalaciones, Componentes, Modelos and Proveedores span four levels, so
	 * reading a proveedor name takes
	 * fact.getInstalacion().getComponente().getModelo().getProveedor().getNombre() with a null
	 * check at each of the five calls.
	 */
	@Root(name="instalaciones")
	public static class Instalaciones {

		@Element(name="nombre", required=false)
		private String nombre;
		@Element(name="barrio", required=false)
		private Barrios barrio;
		@Element(name="componente", required=false)
		private Componentes componente;

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getNombre() {
			return this.nombre;
		}

		public void setBarrio(Barrios barrio) {
			this.barrio = barrio;
		}

		public Barrios getBarrio() {
			return this.barrio;
		}

		public void setComponente(Componentes componente) {
			this.componente = componente;
		}

		public Componentes getComponente() {
			return this.componente;
		}

	}

	/**
	 * Middle level of the barrio branch: Instalaciones points here and this points to Distritos.
	 */
	@Root(name="barrios")
	public static class Barrios {

		@Element(name="nombre", required=false)
		private String nombre;
		@Element(name="distrito", required=false)
		private Distritos distrito;

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getNombre() {
			return this.nombre;
		}

		public void setDistrito(Distritos distrito) {
			this.distrito = distrito;
		}

		public Distritos getDistrito() {
			return this.distrito;
		}

	}

	@Root(name="distritos")
	public static class Distritos {

		@Element(name="nombre", required=false)
		private String nombre;

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getNombre() {
			return this.nombre;
		}

	}

	/**
	 * Second level of the componente branch; its modelo reference leads to Modelos and then
	 * Proveedores.
	 */
	@Root(name="componentes")
	public static class Componentes {

		@Element(name="nombre", required=false)
		private String nombre;
		@Element(name="modelo", required=false)
		private Modelos modelo;

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getNombre() {
			return this.nombre;
		}

		public void setModelo(Modelos modelo) {
			this.modelo = modelo;
		}

		public Modelos getModelo() {
			return this.modelo;
		}

	}

	/**
	 * Third level of the componente branch, between Componentes and the leaf Proveedores.
	 */
	@Root(name="modelos")
	public static class Modelos {

		@Element(name="nombre", required=false)
		private String nombre;
		@Element(name="proveedor", required=false)
		private Proveedores proveedor;

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getNombre() {
			return this.nombre;
		}

		public void setProveedor(Proveedores proveedor) {
			this.proveedor = proveedor;
		}

		public Proveedores getProveedor() {
			return this.proveedor;
		}

	}

	/**
	 * Leaf at the end of the longest chain; it holds only a name and nothing below it.
	 */
	@Root(name="proveedores")
	public static class Proveedores {

		@Element(name="nombre", required=false)
		private String nombre;

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getNombre() {
			return this.nombre;
		}

	}

}
