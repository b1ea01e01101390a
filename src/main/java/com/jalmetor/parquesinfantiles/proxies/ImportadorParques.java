/*
 * Maps one imported park record from XML onto Java objects for the platform importer, binding
 * BPIImporterImpl to Parque so each item the importer handles is a Parque. Parque holds the park's
 * own data plus a list of Componente entries read from the componentes element. Every element is
 * optional, so a record with any subset of fields still binds: absent text and Number fields stay
 * null and absent booleans stay false. The class is abstract, so the import behaviour itself comes
 * from a subclass.
 */
package com.jalmetor.parquesinfantiles.proxies;

import java.util.ArrayList;

import org.monet.bpi.java.BPIImporterImpl;
import org.monet.bpi.java.annotations.DefinitionSchema;
import org.monet.bpi.types.Number;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The type argument fixes the record type the importer reads, so any change to Parque's structure
 * changes what every subclass receives.
 */
public abstract class ImportadorParques extends BPIImporterImpl<ImportadorParques.Parque>
{ 

	/**
	 * The root element is parque, and the DefinitionSchema name ties this binding to the
	 * importador.parques definition, so the XML element names below must match that definition.
	 */
	@Root(name="parque")
	@DefinitionSchema(name="importador.parques")
	public static class Parque
	{
		/**
		 * One installed item of the park. Its element names repeat several of Parque's (codigo,
		 * nombre, precio, tiene-imagen and more), but each is matched only inside its own list
		 * entry, so the two never clash.
		 */
		public static class Componente
		{
			/**
			 * Kept as text, so codes with leading zeros or letters survive unchanged.
			 */
			@Element(name="codigo", required=false)
			protected String codigo;

			public String getCodigo()
			{
				return this.codigo;
			}

			public void setCodigo(String value)
			{
				this.codigo = value;
			}

			@Element(name="nombre", required=false)
			protected String nombre;

			public String getNombre()
			{
				return this.nombre;
			}

			public void setNombre(String value)
			{
				this.nombre = value;
			}

			@Element(name="categoria", required=false)
			protected String categoria;

			public String getCategoria()
			{
				return this.categoria;
			}

			public void setCategoria(String value)
			{
				this.categoria = value;
			}

			/**
			 * The installation date is stored as the raw string from the XML; no date parsing or
			 * format check happens here.
			 */
			@Element(name="fecha-instalacion", required=false)
			protected String fechaInstalacion;

			public String getFechaInstalacion()
			{
				return this.fechaInstalacion;
			}

			public void setFechaInstalacion(String value)
			{
				this.fechaInstalacion = value;
			}

			@Element(name="marca", required=false)
			protected String marca;

			public String getMarca()
			{
				return this.marca;
			}

			public void setMarca(String value)
			{
				this.marca = value;
			}

			@Element(name="modelo", required=false)
			protected String modelo;

			public String getModelo()
			{
				return this.modelo;
			}

			public void setModelo(String value)
			{
				this.modelo = value;
			}

			@Element(name="numero-serie", required=false)
			protected String numeroSerie;

			public String getNumeroSerie()
			{
				return this.numeroSerie;
			}

			public void setNumeroSerie(String value)
			{
				this.numeroSerie = value;
			}

			@Element(name="material", required=false)
			protected String material;

			public String getMaterial()
			{
				return this.material;
			}

			public void setMaterial(String value)
			{
				this.material = value;
			}

			/**
			 * Numeric values use the platform Number type rather than a primitive, so a missing
			 * element leaves null instead of zero.
			 */
			@Element(name="espesor", required=false)
			protected Number espesor;

			public Number getEspesor()
			{
				return this.espesor;
			}

			public void setEspesor(Number value)
			{
				this.espesor = value;
			}

			@Element(name="precio", required=false)
			protected Number precio;

			public Number getPrecio()
			{
				return this.precio;
			}

			public void setPrecio(Number value)
			{
				this.precio = value;
			}

			@Element(name="cantidad", required=false)
			protected Number cantidad;

			public Number getCantidad()
			{
				return this.cantidad;
			}

			public void setCantidad(Number value)
			{
				this.cantidad = value;
			}

			@Element(name="proveedor", required=false)
			protected String proveedor;

			public String getProveedor()
			{
				return this.proveedor;
			}

			public void setProveedor(String value)
			{
				this.proveedor = value;
			}

			@Element(name="observaciones", required=false)
			protected String observaciones;

			public String getObservaciones()
			{
				return this.observaciones;
			}

			public void setObservaciones(String value)
			{
				this.observaciones = value;
			}

			/**
			 * A primitive boolean cannot be null, so an absent tiene-imagen element reads as false
			 * and cannot be told apart from an explicit false.
			 */
			@Element(name="tiene-imagen", required=false)
			protected boolean tieneImagen;

			public boolean getTieneImagen()
			{
				return this.tieneImagen;
			}

			public void setTieneImagen(boolean value)
			{
				this.tieneImagen = value;
			}
		}

		/**
		 * Park-level identifier, separate from each component's own codigo.
		 */
		@Element(name="codigo", required=false)
		protected String codigo;

		public String getCodigo()
		{
			return this.codigo;
		}

		public void setCodigo(String value)
		{
			this.codigo = value;
		}

		@Element(name="nombre", required=false)
		protected String nombre;

		public String getNombre()
		{
			return this.nombre;
		}

		public void setNombre(String value)
		{
			this.nombre = value;
		}

		@Element(name="categoria", required=false)
		protected String categoria;

		public String getCategoria()
		{
			return this.categoria;
		}

		public void setCategoria(String value)
		{
			this.categoria = value;
		}

		@Element(name="fecha-instalacion", required=false)
		protected String fechaInstalacion;

		public String getFechaInstalacion()
		{
			return this.fechaInstalacion;
		}

		public void setFechaInstalacion(String value)
		{
			this.fechaInstalacion = value;
		}

		@Element(name="precio", required=false)
		protected Number precio;

		public Number getPrecio()
		{
			return this.precio;
		}

		public void setPrecio(Number value)
		{
			this.precio = value;
		}

		@Element(name="distrito", required=false)
		protected String distrito;

		public String getDistrito()
		{
			return this.distrito;
		}

		public void setDistrito(String value)
		{
			this.distrito = value;
		}

		@Element(name="barrio", required=false)
		protected String barrio;

		public String getBarrio()
		{
			return this.barrio;
		}

		public void setBarrio(String value)
		{
			this.barrio = value;
		}

		@Element(name="direccion", required=false)
		protected String direccion;

		public String getDireccion()
		{
			return this.direccion;
		}

		public void setDireccion(String value)
		{
			this.direccion = value;
		}

		/**
		 * Held as a string so the postal code keeps its exact characters, including leading zeros.
		 */
		@Element(name="codigo-postal", required=false)
		protected String codigoPostal;

		public String getCodigoPostal()
		{
			return this.codigoPostal;
		}

		public void setCodigoPostal(String value)
		{
			this.codigoPostal = value;
		}

		@Element(name="promotor", required=false)
		protected String promotor;

		public String getPromotor()
		{
			return this.promotor;
		}

		public void setPromotor(String value)
		{
			this.promotor = value;
		}

		@Element(name="edad-beneficiarios", required=false)
		protected String edadBeneficiarios;

		public String getEdadBeneficiarios()
		{
			return this.edadBeneficiarios;
		}

		public void setEdadBeneficiarios(String value)
		{
			this.edadBeneficiarios = value;
		}

		/**
		 * Like the other Number fields, superficie and altura-caida are null when their elements
		 * are missing.
		 */
		@Element(name="superficie", required=false)
		protected Number superficie;

		public Number getSuperficie()
		{
			return this.superficie;
		}

		public void setSuperficie(Number value)
		{
			this.superficie = value;
		}

		@Element(name="altura-caida", required=false)
		protected Number alturaCaida;

		public Number getAlturaCaida()
		{
			return this.alturaCaida;
		}

		public void setAlturaCaida(Number value)
		{
			this.alturaCaida = value;
		}

		/**
		 * Geographic attributes arrive as one unparsed string; any structure inside it is left to
		 * the code that reads it.
		 */
		@Element(name="atributos-geograficos", required=false)
		protected String atributosGeograficos;

		public String getAtributosGeograficos()
		{
			return this.atributosGeograficos;
		}

		public void setAtributosGeograficos(String value)
		{
			this.atributosGeograficos = value;
		}

		@Element(name="observaciones", required=false)
		protected String observaciones;

		public String getObservaciones()
		{
			return this.observaciones;
		}

		public void setObservaciones(String value)
		{
			this.observaciones = value;
		}

		/**
		 * Starts as an empty list, so a park without a componentes element yields an empty list
		 * rather than null; setComponentes(null) would still make it null.
		 */
		@ElementList(name="componentes", required=false)
		protected ArrayList<Componente> componentes = new ArrayList<Componente>();

		/**
		 * Returns the live list, not a copy, so adding or removing components through it changes
		 * this Parque directly.
		 */
		public ArrayList<Componente> getComponentes()
		{
			return this.componentes;
		}

		public void setComponentes(ArrayList<Componente> value)
		{
			this.componentes = value;
		}

		/**
		 * Parque's own image flag, false whenever the element is absent.
		 */
		@Element(name="tiene-imagen", required=false)
		protected boolean tieneImagen;

		public boolean getTieneImagen()
		{
			return this.tieneImagen;
		}

		public void setTieneImagen(boolean value)
		{
			this.tieneImagen = value;
		}
	}
}
