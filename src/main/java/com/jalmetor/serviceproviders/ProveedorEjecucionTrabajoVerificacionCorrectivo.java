/*
 * Turns the PTV document returned by a corrective verification job into facts for two analytic
 * cubes. When the encargos cube finishes calculating, one fact is built with the job's cost
 * measures, end date, asset location, responsible person and business unit, result, job type, code
 * and priority. When the operaciones cube finishes, one fact is added per corrective operation
 * listed in the PTV. These facts share the date, business unit and responsible objects, and each
 * takes its operation type from the operation's name. Both finish hooks find the asset by looking
 * up the node behind the PTV's objeto de actuación term and branching on its type, and they fill
 * blank text with "No asignado".
 */
package com.jalmetor.serviceproviders;

import com.jalmetor.collections.Componentes;
import com.jalmetor.containers.Componente;
import com.jalmetor.containers.Instalacion;
import com.jalmetor.containers.LugarActuacion;
import com.jalmetor.containers.ObjetoActuacion;
import com.jalmetor.documents.Ptv;
import com.jalmetor.forms.FichaComponente;
import com.jalmetor.forms.FichaLugarActuacion;
import com.jalmetor.proxies.CubeEncargos;
import com.jalmetor.proxies.CubeIncidencias;
import com.jalmetor.proxies.CubeOperaciones;
import com.jalmetor.proxies.FichaInstalacion;

import java.util.ArrayList;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.Term;

/**
 * Registers this provider under the given definition name; the start hooks and both incidencias
 * hooks are empty, so only the two finish hooks ever add facts.
 */
@Definition(name = "proveedor.ejecucion-trabajo-verificacion-correctivo")
public class ProveedorEjecucionTrabajoVerificacionCorrectivo extends com.jalmetor.proxies.ProveedorEjecucionTrabajoVerificacionCorrectivo {

	/**
	 * Propiedades que recoge el cubo de encargos
	 * 
	 *  DIMENSIONES:
	 * 
	 *  -Fecha
	 *  -Ubicaci\u00f3n de activo
	 *  	-Distrito
	 *  	-Barrio
	 *  	-Instalacion
	 *  	-Componente
	 *  	-Modelo
	 *  	-Proveedor
	 *  -Trabajo
	 *  -Responsable
	 *  	-Unidad de negocio
	 *  -Tipo de encargo
	 *  -Resultado
	 *  -Tipo de resultado
	 *  -Prioridad
	 * 
	 *  MEDIDAS:
	 *  
	 *  -Coste total
	 *  -Coste total facturable
	 *  -Coste esfuerzo facturable
	 *  -Coste esfuerzo total
	 *  -Coste consumibles facturable
	 *  -Coste consumibles total
	 *  -Coste repuestos facturable
	 *  -Coste repuestos total
	 * 
	 */
	@Override
	public void onCalculateCubeEncargosFactsAtStart(CubeEncargos cube) {

	}

	/**
	 * Builds exactly one encargos fact and adds it only at the very end, so any return or
	 * exception before that point leaves the cube without a fact for this job.
	 */
	@Override
	public void onCalculateCubeEncargosFactsAtFinish(CubeEncargos cube) {

		// The response is cast to Ptv, so a response of any other type throws ClassCastException
		// here before anything is built.
		final Ptv ptv  = (Ptv) this.getResponse();
		final Ptv.Schema ptvSchema = ptv.getSchema();

		// Without a schema there are no values to read, so the method returns and no fact is added
		// for this job.
		if ( ptvSchema == null ) return;
		
		// "No asignado" is the fallback member used for text dimensions whose source value is null
		// or empty, so those members never end up blank.
		String noValue = "No asignado";
		
		// The cost measures below are copied as they are; each conditional passes null through
		// when the schema value is null, so a missing cost stays unset rather than becoming zero.
		final CubeEncargos.Fact fact = new CubeEncargos.Fact();
			
		//Coste consumibles facturables
		fact.setCosteConsumiblesFacturable(ptvSchema.getCosteConsumibleFacturable() != null ? ptvSchema.getCosteConsumibleFacturable(): null);
		
		//Coste consumible total
		fact.setCosteConsumiblesTotal(ptvSchema.getCosteConsumible() != null ? ptvSchema.getCosteConsumible() : null);
		
		//Coste esfuerzo facturable
		fact.setCosteEsfuerzoFacturable(ptvSchema.getCosteEsfuerzoFacturable() != null ? ptvSchema.getCosteEsfuerzoFacturable(): null);
		
		//Coste esfuerzo total
		fact.setCosteEsfuerzoTotal(ptvSchema.getCosteEsfuerzo() != null ? ptvSchema.getCosteEsfuerzo() : null);
		
		//Coste repuestos facturable
		fact.setCosteRepuestosFacturable(ptvSchema.getCosteRepuestoFacturable() != null ? ptvSchema.getCosteRepuestoFacturable() : null);
		
		//Coste repuestos total
		fact.setCosteRepuestosTotal(ptvSchema.getCosteRepuesto() != null ? ptvSchema.getCosteRepuesto() : null);

		//Coste total
		fact.setCosteTotal(ptvSchema.getCalculoCoste() != null ? ptvSchema.getCalculoCoste() : null);

		//Coste total facturable
		fact.setCosteTotalFacturable(ptvSchema.getCalculoCosteFacturable() != null ? ptvSchema.getCalculoCosteFacturable() : null);

		//Fecha
		Date fechaEncargo = new Date();

		// The date is overwritten only when the PTV has a real end date; otherwise the fact keeps
		// whatever value a freshly built Date holds.
		if (ptvSchema.getFechaFinReal() != null) fechaEncargo.setValue(ptvSchema.getFechaFinReal().getValue());

		fact.setFecha(fechaEncargo);

		//Instalaciones
		final CubeEncargos.Instalaciones instalacion = new CubeEncargos.Instalaciones();

		//Componentes
		final CubeEncargos.Componentes componente = new CubeEncargos.Componentes();

		// objeto keeps the term's display value; it becomes the component name only when the asset
		// is a component owned by an installation.
		String objeto = null;

		// The location block runs only when the PTV has an objeto de actuación; without one
		// setInstalacion is never called, so the fact carries no location at all.
		if (ptvSchema.getObjetoActuacion()!=null) {

			Term objetodeActuacion = ptvSchema.getObjetoActuacion();
			objeto = ptvSchema.getObjetoActuacion().getValue();
			// The term's code identifies the asset node, and the runtime type of the node returned
			// here chooses which branch below fills the location hierarchy.
			BPIBaseNode node = BPINodeService.getInstance().get(objetodeActuacion.getCode());

			//Barrios
			final CubeEncargos.Barrios barrio = new CubeEncargos.Barrios();

			//Distritos
			final CubeEncargos.Distritos distrito = new CubeEncargos.Distritos();

			//Proveedores
			final CubeEncargos.Proveedores proveedor = new CubeEncargos.Proveedores();

			//Modelos
			final CubeEncargos.Modelos modelo = new CubeEncargos.Modelos();

			// A place of actuation has no component, supplier or model of its own, so those get
			// the fallback and only installation, district and neighbourhood come from its form.
			if (node instanceof LugarActuacion) {

				FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) node).getFichaLugarActuacion();

				// If the form or its schema is missing, nothing is named, but the empty dimension
				// objects are still attached to the fact further down.
				if ((fichaLugarActuacion != null) && (fichaLugarActuacion.getSchema()!=null)) {
					FichaLugarActuacion.Schema schemaLA = fichaLugarActuacion.getSchema();

					instalacion.setNombre(schemaLA.getLabel() != null && !schemaLA.getLabel().isEmpty() ? schemaLA.getLabel().trim() : noValue);
					componente.setNombre(noValue);
					distrito.setNombre((fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty()) ? fichaLugarActuacion.getDistrito().getValue().trim() : noValue);
					barrio.setNombre((fichaLugarActuacion.getBarrio() != null && !fichaLugarActuacion.getBarrio().getValue().isEmpty()) ? fichaLugarActuacion.getBarrio().getValue().trim() : noValue);
					// Linking the neighbourhood to its district makes the district the parent
					// level of the location hierarchy.
					barrio.setDistrito(distrito);
					proveedor.setNombre(noValue);
					modelo.setNombre(noValue);
					modelo.setProveedor(proveedor);

				}

			} else if (node instanceof Componente) {

				// Supplier and model are read from the component's generic form first, before its
				// parent object is examined.
				FichaComponente fichaComponente = (FichaComponente) ((Componente) node).getGenericoFichaComponente();
				proveedor.setNombre((fichaComponente.getProveedorAsTerm() != null && !fichaComponente.getProveedorAsTerm().getValue().isEmpty()) ? fichaComponente.getProveedorAsTerm().getValue().trim() : noValue);
				modelo.setNombre((fichaComponente.getModelo() != null && !fichaComponente.getModelo().isEmpty()) ? fichaComponente.getModelo().trim() : noValue);
				modelo.setProveedor(proveedor);

				// A component's owner is its Componentes collection, and that collection's owner
				// is the object of actuation holding it; both casts rely on this nesting.
				Componentes componentes = (Componentes)((Componente) node).getOwner();
				ObjetoActuacion objetoActuacion = (ObjetoActuacion) componentes.getOwner();

				// On this path the supplier, model and component names end up as the fallback,
				// because these setters run after the ones that read the component form.
				if (objetoActuacion instanceof LugarActuacion) {

					FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) objetoActuacion).getFichaLugarActuacion();

					if ((fichaLugarActuacion != null) && (fichaLugarActuacion.getSchema()!=null)) {
						FichaLugarActuacion.Schema schemaLA = fichaLugarActuacion.getSchema();

						instalacion.setNombre(schemaLA.getLabel() != null && !schemaLA.getLabel().isEmpty() ? schemaLA.getLabel().trim() : noValue);
						componente.setNombre(noValue);
						distrito.setNombre((fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty()) ? fichaLugarActuacion.getDistrito().getValue().trim() : noValue);
						barrio.setNombre((fichaLugarActuacion.getBarrio() != null && !fichaLugarActuacion.getBarrio().getValue().isEmpty()) ? fichaLugarActuacion.getBarrio().getValue().trim() : noValue);
						barrio.setDistrito(distrito);
						proveedor.setNombre(noValue);
						modelo.setNombre(noValue);
						modelo.setProveedor(proveedor);

					}

				} else if (objetoActuacion instanceof Instalacion) {

					FichaInstalacion fichaInstalacion = ((Instalacion) objetoActuacion).getGenericoFichaInstalacion();

					if ((fichaInstalacion != null) && (fichaInstalacion.getSchema()!= null)) {

						// The schema is cast to the forms-package FichaInstalacion.Schema, whose
						// getLabel supplies the installation name.
						com.jalmetor.forms.FichaInstalacion.Schema schemaInstalacion = (com.jalmetor.forms.FichaInstalacion.Schema) fichaInstalacion.getSchema();

						instalacion.setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion.getLabel().trim() : noValue);
						barrio.setNombre(fichaInstalacion.getBarrio() != null && !fichaInstalacion.getBarrio().getValue().isEmpty() ? fichaInstalacion.getBarrio().getValue().trim() : noValue);
						distrito.setNombre(fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? fichaInstalacion.getDistrito().getValue().trim() : noValue);
						barrio.setDistrito(distrito);

					}

					// This runs whether or not the installation form was found, so the component
					// is named with the term's value even when the installation stays unnamed.
					componente.setNombre(objeto);

				}

			} else if (node instanceof Instalacion) {

				// An installation chosen directly has no component of its own, so component,
				// supplier and model all take the fallback.
				FichaInstalacion fichaInstalacion = ((Instalacion) node).getGenericoFichaInstalacion();


				if ((fichaInstalacion != null) && (fichaInstalacion.getSchema()!= null)) {

					com.jalmetor.forms.FichaInstalacion.Schema schemaInstalacion = (com.jalmetor.forms.FichaInstalacion.Schema) fichaInstalacion.getSchema();

					instalacion.setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion.getLabel().trim() : noValue);
					componente.setNombre(noValue);
					proveedor.setNombre(noValue);
					modelo.setNombre(noValue);
					modelo.setProveedor(proveedor);
					barrio.setNombre(fichaInstalacion.getBarrio() != null && !fichaInstalacion.getBarrio().getValue().isEmpty() ? fichaInstalacion.getBarrio().getValue().trim() : noValue);
					distrito.setNombre(fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? fichaInstalacion.getDistrito().getValue().trim() : noValue);
					barrio.setDistrito(distrito);

				}

			}

			// The objects are attached after the branching, so every path builds the same nesting,
			// with the model under the component and both the component and the neighbourhood
			// under the installation. This includes a node that matches none of the three types.
			componente.setModelo(modelo);

			instalacion.setBarrio(barrio);
			instalacion.setComponente(componente);

			fact.setInstalacion(instalacion);

		}

		//Responsable
		final CubeEncargos.Responsables responsable = new CubeEncargos.Responsables();

		// The name is set only when the schema value is non-null; a null responsable leaves the
		// member unnamed, while an empty one gets the fallback.
		if (ptvSchema.getResponsable() != null)	responsable.setNombre(ptvSchema.getResponsable() != null && !ptvSchema.getResponsable().isEmpty() ? ptvSchema.getResponsable().trim() : noValue);

		//Unidades de negocio
		final CubeEncargos.UnidadesDeNegocio unidad = new CubeEncargos.UnidadesDeNegocio();

		// The business unit is the provider's own label, trimmed, and it is nested under the
		// responsible person.
		unidad.setNombre(this.getProviderLabel() != null && !this.getProviderLabel().isEmpty() ? this.getProviderLabel().trim() : noValue);

		responsable.setUnidadDeNegocio(unidad);

		fact.setResponsable(responsable);

		//Resultados
		final CubeEncargos.Resultados resultado = new CubeEncargos.Resultados();

		//Tipos de resultado
		final CubeEncargos.TiposDeResultado tipoDeResultado = new CubeEncargos.TiposDeResultado();
		// The result type is a fixed label for every fact from this provider.
		tipoDeResultado.setNombre("Tipo verificaci\u00f3n");

		// A true result is recorded as "Incidencia procedente" and a false one as "Incidencia no
		// procedente".
		if (ptvSchema.getResultado()) {
			resultado.setNombre("Incidencia procedente");
		} else {
			resultado.setNombre("Incidencia no procedente");
		}

		resultado.setTipoDeResultado(tipoDeResultado);

		fact.setResultado(resultado);

		//Tipos de encargo
		final CubeEncargos.TiposDeEncargo tipoEncargo = new CubeEncargos.TiposDeEncargo();
		// The job type is a fixed label that marks these facts as coming from corrective
		// verification work.
		tipoEncargo.setNombre("Correctivo-Verificaci\u00f3n");

		fact.setTipoDeEncargo(tipoEncargo);

		//Trabajos
		final CubeEncargos.Trabajos trabajo = new CubeEncargos.Trabajos();
		// The job member is the PTV's trimmed code, so facts from the same PTV group together
		// under one job.
		trabajo.setNombre((ptvSchema.getCodigo() != null && !ptvSchema.getCodigo().isEmpty()) ? ptvSchema.getCodigo().trim() : noValue);

		fact.setTrabajo(trabajo);

		//Prioridades
		final CubeEncargos.Prioridades prioridad = new CubeEncargos.Prioridades();
		// The priority is read from the PTV's owner, the FichaEncargoV.
		prioridad.setNombre((ptv.getOwner().getPrioridad() != null && !ptv.getOwner().getPrioridad().getValue().isEmpty()) ? ptv.getOwner().getPrioridad().getValue().trim() : noValue);

		// Priority is the last dimension set; the fact is complete after it and is added once,
		// below.
		fact.setPrioridad(prioridad);


		cube.addFact(fact);
	}

	@Override
	public void onCalculateCubeIncidenciasFactsAtStart(CubeIncidencias cube) {

	}

	@Override
	public void onCalculateCubeIncidenciasFactsAtFinish(CubeIncidencias cube) {

	}

	/**
	 * Propiedades que recoge el cubo de operaciones
	 * 
	 *  
	 *  DIMENSIONES
	 *  
	 *  -Fecha
	 *  
	 *  -Ubicacion
	 *  	-Instalacion
	 *  	
	 *  -Unidad
	 *  -Responsable
	 *  
	 *  -Tipo de trabajo
	 *  
	 *  -Trabajo
	 *  	
	 *  -Operacion
	 *  -Tipo de operacion
	 */
	
	@Override
	public void onCalculateCubeOperacionesFactsAtStart(CubeOperaciones cube) {

	}

	/**
	 * Adds one operaciones fact per entry of getOperacionesIncidencia. An empty list adds no
	 * facts, so the cube gets nothing for this job even though date, unit and responsable are
	 * still built.
	 */
	@Override
	public void onCalculateCubeOperacionesFactsAtFinish(CubeOperaciones cube) {

		// The same cast as in the encargos hook; the schema is fetched before its null check, and
		// a null schema returns before any fact exists.
		final Ptv pt  = (Ptv) this.getResponse();
		final Ptv.Schema schemaPtv = pt.getSchema();
		String noValue = "No asignado";

		if ( schemaPtv == null ) return;

		//Fecha
		final Date fechaOperacion = new Date();
		// With no real end date the value is set back to itself, so the date keeps the value a new
		// Date holds.
		fechaOperacion.setValue(schemaPtv.getFechaFinReal() != null ? schemaPtv.getFechaFinReal().getValue() : fechaOperacion.getValue() );

		//Unidad
		final CubeOperaciones.UnidadesDeNegocio unidad = new CubeOperaciones.UnidadesDeNegocio();
		unidad.setNombre(this.getProviderLabel() != null && !this.getProviderLabel().isEmpty() ? this.getProviderLabel().trim() : noValue);

		//Responsable
		final CubeOperaciones.Responsables responsable = new CubeOperaciones.Responsables();
		// Here a null responsable also gets the fallback, unlike the encargos hook, which leaves
		// it unnamed.
		responsable.setNombre(schemaPtv.getResponsable() != null && !schemaPtv.getResponsable().isEmpty() ? schemaPtv.getResponsable().trim() : noValue);
		responsable.setUnidadDeNegocio(unidad);

		//Operaciones 
		ArrayList<com.jalmetor.proxies.Ptv.Schema.OperacionCorrectiva> operaciones = schemaPtv.getOperacionesIncidencia();

		// The date, unit and responsable objects are shared by every fact added in this loop. The
		// location objects are rebuilt and the node looked up again on each pass, so each fact
		// gets its own copies.
		for (com.jalmetor.proxies.Ptv.Schema.OperacionCorrectiva op : operaciones) {

			//Instalaciones
			final CubeOperaciones.Instalaciones instalacion = new CubeOperaciones.Instalaciones();

			//Componentes
			final CubeOperaciones.Componentes componente = new CubeOperaciones.Componentes();

			//Barrios
			final CubeOperaciones.Barrios barrio = new CubeOperaciones.Barrios();

			//Distritos
			final CubeOperaciones.Distritos distrito = new CubeOperaciones.Distritos();

			//Proveedores
			final CubeOperaciones.Proveedores proveedor = new CubeOperaciones.Proveedores();

			//Modelos
			final CubeOperaciones.Modelos modelo = new CubeOperaciones.Modelos();

			String objeto = null;

			//Ubicacion de activo
			if (schemaPtv.getObjetoActuacion()!=null) {

				Term objetodeActuacion = schemaPtv.getObjetoActuacion();
				objeto = schemaPtv.getObjetoActuacion().getValue();
				BPIBaseNode node = BPINodeService.getInstance().get(objetodeActuacion.getCode());

				// A place of actuation gets the same treatment as in the encargos hook: its form
				// names the installation, district and neighbourhood, and the rest take the
				// fallback.
				if (node instanceof LugarActuacion) {

					FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) node).getFichaLugarActuacion();

					if ((fichaLugarActuacion != null) && (fichaLugarActuacion.getSchema()!=null)) {
						FichaLugarActuacion.Schema schemaLA = fichaLugarActuacion.getSchema();

						instalacion.setNombre(schemaLA.getLabel() != null && !schemaLA.getLabel().isEmpty() ? schemaLA.getLabel().trim() : noValue);
						componente.setNombre(noValue);
						distrito.setNombre((fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty()) ? fichaLugarActuacion.getDistrito().getValue().trim() : noValue);
						barrio.setNombre((fichaLugarActuacion.getBarrio() != null && !fichaLugarActuacion.getBarrio().getValue().isEmpty()) ? fichaLugarActuacion.getBarrio().getValue().trim() : noValue);
						barrio.setDistrito(distrito);
						proveedor.setNombre(noValue);
						modelo.setNombre(noValue);
						modelo.setProveedor(proveedor);

					}

				} else if (node instanceof Componente) {

					// Supplier and model come from the component's generic form.
					FichaComponente fichaComponente = (FichaComponente) ((Componente) node).getGenericoFichaComponente();
					proveedor.setNombre((fichaComponente.getProveedorAsTerm() != null && !fichaComponente.getProveedorAsTerm().getValue().isEmpty()) ? fichaComponente.getProveedorAsTerm().getValue().trim() : noValue);
					modelo.setNombre((fichaComponente.getModelo() != null && !fichaComponente.getModelo().isEmpty()) ? fichaComponente.getModelo().trim() : noValue);
					modelo.setProveedor(proveedor);

					Componentes componentes = (Componentes)((Componente) node).getOwner();
					ObjetoActuacion objetoActuacion = (ObjetoActuacion) componentes.getOwner();

					// Unlike the encargos hook, this branch keeps the component's supplier and
					// model and never names the component, so its name stays unset here.
					if (objetoActuacion instanceof LugarActuacion) {

						FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) objetoActuacion).getFichaLugarActuacion();

						if ((fichaLugarActuacion != null) && (fichaLugarActuacion.getSchema()!=null)) {

							FichaLugarActuacion.Schema schemaLA = fichaLugarActuacion.getSchema();

							instalacion.setNombre(schemaLA.getLabel() != null && !schemaLA.getLabel().isEmpty() ? schemaLA.getLabel().trim() : noValue);
							barrio.setNombre((fichaLugarActuacion.getBarrio() != null && !fichaLugarActuacion.getBarrio().getValue().isEmpty()) ? fichaLugarActuacion.getBarrio().getValue().trim() : noValue);
							distrito.setNombre((fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty()) ? fichaLugarActuacion.getDistrito().getValue().trim() : noValue);
							barrio.setDistrito(distrito);

						}

					} else if (objetoActuacion instanceof Instalacion) {

						// The installation form, when present with a schema, names the
						// installation, neighbourhood and district. The component is then named
						// with the term value regardless.
						FichaInstalacion fichaInstalacion = ((Instalacion) objetoActuacion).getGenericoFichaInstalacion();

						if ((fichaInstalacion != null) && (fichaInstalacion.getSchema()!= null)) {

							com.jalmetor.forms.FichaInstalacion.Schema schemaInstalacion = (com.jalmetor.forms.FichaInstalacion.Schema) fichaInstalacion.getSchema();

							instalacion.setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion.getLabel().trim() : noValue);
							barrio.setNombre(fichaInstalacion.getBarrio() != null && !fichaInstalacion.getBarrio().getValue().isEmpty() ? fichaInstalacion.getBarrio().getValue().trim() : noValue);
							distrito.setNombre(fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? fichaInstalacion.getDistrito().getValue().trim() : noValue);
							barrio.setDistrito(distrito);

						}

						componente.setNombre(objeto);

					}

				} else if (node instanceof Instalacion) {

					// An installation chosen directly fills component, supplier and model with the
					// fallback.
					FichaInstalacion fichaInstalacion = ((Instalacion) node).getGenericoFichaInstalacion();

					if ((fichaInstalacion != null) && (fichaInstalacion.getSchema()!= null)) {

						com.jalmetor.forms.FichaInstalacion.Schema schemaInstalacion = (com.jalmetor.forms.FichaInstalacion.Schema) fichaInstalacion.getSchema();

						instalacion.setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion.getLabel().trim() : noValue);
						componente.setNombre(noValue);
						proveedor.setNombre(noValue);
						modelo.setNombre(noValue);
						modelo.setProveedor(proveedor);
						barrio.setNombre(fichaInstalacion.getBarrio() != null && !fichaInstalacion.getBarrio().getValue().isEmpty() ? fichaInstalacion.getBarrio().getValue().trim() : noValue);
						distrito.setNombre(fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? fichaInstalacion.getDistrito().getValue().trim() : noValue);
						barrio.setDistrito(distrito);

					}

				}

			}

			// The hierarchy is attached on every pass, including when the PTV has no objeto de
			// actuación. In that case the fact carries empty, unnamed location members.
			componente.setModelo(modelo);

			instalacion.setBarrio(barrio);
			instalacion.setComponente(componente);

			//Tipos de trabajo
			final CubeOperaciones.TiposDeTrabajo tipoDeTrabajo = new CubeOperaciones.TiposDeTrabajo();
			// Every fact from this provider gets the fixed job type "Trabajo correctivo".
			tipoDeTrabajo.setNombre("Trabajo correctivo");

			final CubeOperaciones.Fact fact = new CubeOperaciones.Fact();

			//Fecha fin real
			fact.setFecha(fechaOperacion);

			//Instalacion
			fact.setInstalacion(instalacion);

			//Unidad
			fact.setUnidad(unidad);

			//Responsable
			fact.setResponsable(responsable);

			//Tipos de trabajo
			fact.setTipo(tipoDeTrabajo);

			//Trabajo
			final CubeOperaciones.Trabajos trabajo = new CubeOperaciones.Trabajos();

			//Codigo PTV
			trabajo.setNombre((schemaPtv.getCodigo() != null && !schemaPtv.getCodigo().isEmpty()) ? schemaPtv.getCodigo().trim() : noValue);

			// Each operation's fact points at the same PTV code, so all operations of one job
			// group under a single trabajo member.
			fact.setTrabajo(trabajo);

			//Operacion
			final CubeOperaciones.Operaciones operacion = new CubeOperaciones.Operaciones();

			// The operation member is the trimmed value of the operation term; a null term or an
			// empty value gives the fallback.
			operacion.setNombre(op.getOperacion() != null && !op.getOperacion().getValue().isEmpty() ? op.getOperacion().getValue().trim() : noValue);

			final CubeOperaciones.TiposDeOperacion tipoDeOperacion = new CubeOperaciones.TiposDeOperacion();

			//El tipo de operacion se deduce del nombre de la operacion
			String operacionValor = op.getOperacion() != null ? op.getOperacion().getValue().toLowerCase() : "";

			// Checks run in order on the lowercased name. "Visita de control" contains "visit" and
			// becomes Visitas, and "Prueba de funcionamiento" becomes Comprobación. A name
			// containing both words counts as Visitas, and a null operation gives "", which falls
			// through to Conservación.
			if (operacionValor.contains("visit")) {
				tipoDeOperacion.setNombre("Visitas");
			} else if (operacionValor.contains("funcionamiento")) {
				tipoDeOperacion.setNombre("Comprobaci\u00f3n");
			} else {
				tipoDeOperacion.setNombre("Conservaci\u00f3n");
			}

			operacion.setTipoDeOperacion(tipoDeOperacion);

			fact.setOperacion(operacion);

			// Each operation's fact is added as soon as it is complete, so facts appear in the
			// order of the operations list.
			cube.addFact(fact);

		}

	}
}
