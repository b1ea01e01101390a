// The host's part (example/): what the host platform does around the model, through the stand-in
// in stubs/. It takes host actions as command-line words, creates the model's classes by their
// definition names, calls their hooks in the host's order and prints what the model computed.
// It writes no model logic of its own.
package host;

import java.io.Reader;
import java.io.PrintStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIClientService;
import org.monet.bpi.BPIField;
import org.monet.bpi.BPIFieldMultiple;
import org.monet.bpi.BPILockForm;
import org.monet.bpi.BPILockService;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPINotificationService;
import org.monet.bpi.BPITaskService;
import org.monet.bpi.java.BPICubeImpl;
import org.monet.bpi.java.BPIImporterImpl;
import org.monet.bpi.java.BPINodeFormImpl;
import org.monet.bpi.java.BPINodeImpl;
import org.monet.bpi.java.BPIServiceImpl;
import org.monet.bpi.java.BPIServiceProviderImpl;
import org.monet.bpi.java.BPITaskImpl;
import org.monet.bpi.java.BPIThesaurusImpl;
import org.monet.bpi.types.Check;
import org.monet.bpi.types.CheckList;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.NodeBuilder;

import com.jalmetor.catalogs.CatalogoObjetosActuacion;
import com.jalmetor.collections.Componentes;
import com.jalmetor.collections.LugaresActuacion;
import com.jalmetor.collections.Proveedores;
import com.jalmetor.containers.Componente;
import com.jalmetor.containers.Instalacion;
import com.jalmetor.containers.LugarActuacion;
import com.jalmetor.containers.Proveedor;
import com.jalmetor.proxies.ReferenciaIndiceObjetoActuacion;

/**
 * Reads the command-line words into actions, then runs each one against the model through the
 * platform services and prints what changed after it. Task movement follows the PATHS rows: a task
 * arrives at a place, a line is chosen, its lock is created and solved, and a stop leads to the
 * next place. The fields below carry state across all actions of one run: pending locks, the
 * services that started tasks, tasks that have started or ended, and print counters.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Host {
  /**
   * The paths the host drives, from the task definitions (not in the code): "place: line -> stop >
   * next place, ...". A line's locks follow a slash (the first one is the default), and a star
   * marks a line that waits for a later action. The first row's place is where a task starts; a
   * place with no row ends the task.
   */
  static final Map<String, String[]> PATHS = Map.of(
      "coordinar-incidencia", new String[] {
          "Recibido: Notificando* -> StopNotificandoGestionar > Gestionado, StopNotificandoCerrar > Gestionado, StopNotificandoIgnorar > Ignorado",
          "Recibido: Configurando* -> StopConfigurando > Gestionado",
          "Gestionado: Esperando* -> StopEsperando > Resultado"},
      "coordinar-trabajo-correctivo", new String[] {
          "Recibido: Programando -> StopProgramando > Programado",
          "Programado: ClasificandoIncidencia -> StopClasificandoIncidenciaNueva > ClasificacionTrabajo, StopClasificandoIncidenciaVerificada > ConfiguracionOperacion, StopClasificandoIncidenciaCorregida > ConfiguracionInspeccion, StopClasificandoIncidenciaCancelada > DerivarCancelar",
          "ClasificacionTrabajo: ClasificandoTrabajo -> StopClasificandoTrabajoVerificar > ConfiguracionVerificacion, StopClasificandoTrabajoCorregir > ConfiguracionOperacion, StopClasificandoTrabajoNoProcede > NoProcedente",
          "ConfiguracionVerificacion: ConfigurandoVerificacion -> StopConfigurandoVerificacion > PeticionVerificacion",
          "PeticionVerificacion: Verificando -> StopVerificandoCorregir > ConfiguracionOperacion, StopVerificandoNoProcede > NoProcedente",
          "ConfiguracionOperacion: ConfigurandoOperacion -> StopConfigurandoOperacion > PeticionOperacion",
          "PeticionOperacion: Ejecutando -> StopEjecutandoCorregido > Corregido, StopEjecutandoNoCorregido > TrabajoNoCorregido",
          "Corregido: Revisando -> StopRevisandoVolverEjecutar > ConfiguracionOperacion, StopRevisandoInspeccionar > ConfiguracionInspeccion, StopRevisandoNoInspeccionar > Cerrado",
          "TrabajoNoCorregido: RepitiendoEjecucion -> StopRepitiendoEjecucionRepetirEjecucion > ConfiguracionOperacion, StopRepitiendoEjecucionSeCancela > Cancelado",
          "DerivarCancelar: DerivandoCancelando -> StopDerivandoCancelandoSeDeriva > Derivado, StopDerivandoCancelandoSeCancela > Cancelado",
          "ConfiguracionInspeccion: ConfigurandoInspeccion -> StopConfigurandoInspeccion > PeticionInspeccion",
          "PeticionInspeccion: Inspeccionando -> StopInspeccionandoCorrecto > Cerrado, StopInspeccionandoNoCorrecto > InspeccionNegativa",
          "InspeccionNegativa: EjecucionTrasInspeccion -> StopEjecucionTrasInspeccionReejecutar > ConfiguracionOperacion, StopEjecucionTrasInspeccionSeCierra > Cerrado"},
      "coordinar-trabajo-actuacion-preventivo", new String[] {
          "Ejecutado: RecepcionPtac/LockContinuar -> StopRecepcionPtac > PendienteDeValidar",
          "PendienteDeValidar: Validando*/LockValidando/LockContinuarSilencioAdministrativo -> StopValidando > Finalizado, StopSilencioAdministrativo > Finalizado"},
      "recibir-planificacion", new String[] {"Recibido: Recibiendo -> StopRecibiendo > Terminado"},
      "regenerar-facts-incidencias", new String[] {"Iniciar: Regenerando/LockRegenerandoIncidencias -> StopRegenerando > Terminado"},
      "regenerar-facts-operaciones", new String[] {"Iniciar: Regenerando/LockRegenerandoIncidencias -> StopRegenerando > Terminado"},
      "regenerar-facts-encargos", new String[] {"Iniciar: Regenerando/LockRegenerandoIncidencias -> StopRegenerando > Terminado"});

  /** The form that each form lock hands over. */
  static final Map<String, String> FORMS = Map.of("LockConfigurando", "configuracion-incidencia",
      "LockProgramando", "configuracion-expediente", "LockConfigurandoVerificacion", "configuracion-encargo",
      "LockConfigurandoOperacion", "configuracion-encargo", "LockConfigurandoInspeccion", "configuracion-encargo",
      "LockValidando", "validacion-preventivo");

  /** For each service lock: the order sent, the provider that answers and its report. */
  static final Map<String, String[]> PROVIDERS = Map.of(
      "LockVerificando", new String[] {"otv", "proveedor.ejecucion-trabajo-verificacion-correctivo", "ptv"},
      "LockEjecutando", new String[] {"otac", "proveedor.ejecucion-trabajo-actuacion-correctivo", "ptac"},
      "LockInspeccionando", new String[] {"otic", "proveedor.ejecucion-trabajo-inspeccion-correctivo", "ptic"});

  /** For each service of this unit: the document it receives and the task it starts. */
  static final Map<String, String[]> SERVICES = Map.of(
      "pin", new String[] {"servicio.coordinacion-incidencia", "pin", "coordinar-incidencia"},
      "ppp", new String[] {"servicio.registro-planificacion-trabajo-preventivo", "ppp-parques", "recibir-planificacion"},
      "ptap", new String[] {"servicio.coordinacion-trabajo-actuacion-preventivo", "ptap-parques", "coordinar-trabajo-actuacion-preventivo"});

  // A word equal to one of these always starts a new action, so it can never be used as a file, a
  // choice or a value. "pin", "ppp" and "ptap" are also the keys of SERVICES.
  static final List<String> ACTIONS = Arrays.asList("tesauros", "importar", "lugar", "componente", "proveedor",
      "contacto", "historia", "pin", "ppp", "ptap", "correctivo", "validar", "silencio", "abortar", "regenerar");

  private final PrintStream out;
  private final Persister xml = new Persister();
  // Holds only tasks started by receive. finish looks a task up here to hand its output back to
  // the service instance that started it.
  private final Map<BPITaskImpl, BPIServiceImpl> services = new HashMap<BPITaskImpl, BPIServiceImpl>();
  // Per task, the WorkLine under the key "line" plus each form or order node created for a lock
  // name. A non-empty map means the line has already started. advance clears the entry when the
  // task takes a stop, so the next line starts fresh.
  private final Map<BPITaskImpl, Map<String, Object>> locks = new HashMap<BPITaskImpl, Map<String, Object>>();
  // Tasks that have gone through finish. advance, terminate, last and report all check this list,
  // so a task ends at most once.
  private final List<BPITaskImpl> ended = new ArrayList<BPITaskImpl>();
  // Tasks whose onCalculateFactsAtStart has already run. startFacts uses it to call that hook
  // exactly once per task.
  private final List<BPITaskImpl> started = new ArrayList<BPITaskImpl>();
  // For each print key, how many items were printed so far. report uses it to print only what is
  // new.
  private final Map<String, Integer> shown = new HashMap<String, Integer>();
  // Set by the "proveedor" action and used by "contacto", so "contacto" needs an earlier
  // "proveedor" in the run. Otherwise the call on null throws a NullPointerException, which run
  // prints as an ERROR line.
  private Proveedor proveedor;

  public Host(PrintStream out) {this.out = out;}

  public static void main(String[] args) throws Exception {
    // The stream flushes automatically and encodes in UTF-8 whatever the platform default is.
    new Host(new PrintStream(System.out, true, StandardCharsets.UTF_8)).run(args);
  }

  /** One action, its words: files, choices (stop, line or lock names) and form values key=value. */
  static class Action {
    /**
     * The ACTIONS word that opened this action.
     */
    String name;
    /**
     * Plain words such as file paths and stop, line or lock names. advance removes a stop word
     * once the task takes it, so each occurrence drives one step.
     */
    List<String> words = new ArrayList<String>();
    /**
     * Key/value pairs in order, from the command line or .properties files. A form lock's solve
     * fills them all into one form and then clears them.
     */
    List<String[]> values = new ArrayList<String[]>();
    /**
     * Provider report files per report name (ptv, ptac or ptic). solve takes one file from the
     * front of the list each time it answers a service lock.
     */
    Map<String, List<String>> reports = new HashMap<String, List<String>>();
    /**
     * Becomes the provider label in provide; it stays null when no prestador= word is given.
     */
    String prestador;
  }

  /** Runs the actions in order, in one fresh host. */
  public void run(String... words) throws Exception {
    // Empties the model's storage, so every run starts with no nodes or tasks.
    BPINodeService.reset();
    List<Action> actions = new ArrayList<Action>();
    // The checks run in a fixed order: action word, provider report key, prestador, any other key,
    // .properties file, plain word. For example, "ptac=r.xml" goes into reports["ptac"],
    // "seccion.campo=x" into values, and "x.xml" into words.
    for (String word : words) {
      if (ACTIONS.contains(word)) {
        actions.add(new Action());
        actions.get(actions.size() - 1).name = word;
      } else if (actions.isEmpty()) {
        throw new IllegalArgumentException("Unknown action " + word + "; actions: " + ACTIONS);
      } else {
        Action action = actions.get(actions.size() - 1);
        // Only the first '=' splits the word, so "a=b=c" gives key "a" and value "b=c".
        int equals = word.indexOf('=');
        String key = equals < 0 ? null : word.substring(0, equals);
        if (key != null && PROVIDERS.values().stream().anyMatch(p -> p[2].equals(key))) {
          action.reports.computeIfAbsent(key, k -> new ArrayList<String>()).add(word.substring(equals + 1));
        } else if ("prestador".equals(key)) {
          action.prestador = word.substring(equals + 1);
        } else if (key != null) {
          action.values.add(new String[] {key, word.substring(equals + 1)});
        } else if (word.endsWith(".properties")) {
          Properties properties = new Properties();
          try (Reader reader = Files.newBufferedReader(Paths.get(word))) {properties.load(reader);}
          // Keys come in the order Properties.forEach yields them, which is hash-table order and
          // need not match the file.
          properties.forEach((k, v) -> action.values.add(new String[] {(String) k, (String) v}));
        } else {
          action.words.add(word);
        }
      }
    }
    // Opens both desktops once, before any action runs.
    for (String desktop : new String[] {"inicio-parques", "analisis"}) ((BPINodeImpl<?, ?, ?>) BPINodeService.getInstance().locate(desktop)).onOpened();
    for (Action action : actions) {
      this.out.println("== " + action.name + " " + String.join(" ", action.words) + (action.values.isEmpty() ? "" : " " + action.values.stream().map(v -> v[0] + "=" + v[1]).collect(java.util.stream.Collectors.toList())));
      // A RuntimeException ends only this action; its message is printed and the next action still
      // runs, but terminate is skipped for it. A checked exception, such as a missing reflective
      // method in provide, leaves run entirely. Setting the system property host.trace adds the
      // stack trace.
      try {
        perform(action);
        terminate();
      } catch (RuntimeException exception) {
        this.out.println("ERROR " + exception.getMessage());
        if (System.getProperty("host.trace") != null) exception.printStackTrace(this.out);
      }
      // Runs even after a failed action, so changes made before the failure are still printed.
      report();
    }
  }

  // first is the first plain word, or null when there is none. For "lugar" and "proveedor" the
  // values are all that matter.
  private void perform(Action action) throws Exception {
    String first = action.words.isEmpty() ? null : action.words.get(0);
    switch (action.name) {
    case "tesauros":
      for (Tesauro tesauro : this.xml.read(Tesauros.class, new java.io.File(first)).tesauros) {
        // The thesaurus node is looked up by the nombre attribute from the XML, and each term is
        // added to it.
        BPIThesaurusImpl thesaurus = BPINodeService.getInstance().single(tesauro.nombre);
        for (Term term : tesauro.terms) thesaurus.add(term);
        this.out.println(tesauro.nombre + ": " + tesauro.terms.size() + " terms");
      }
      break;
    case "importar":
      importar(first);
      break;
    case "lugar":
      LugarActuacion lugar = LugaresActuacion.getInstance().addLugarActuacion();
      fill(lugar.getFichaLugarActuacion(), action.values);
      break;
    case "componente":
      // The code must resolve to an Instalacion or a LugarActuacion; any other node type fails the
      // cast.
      BPIBaseNode<?> padre = objeto(first);
      Componentes componentes = padre instanceof Instalacion ? ((Instalacion<?>) padre).getComponentes() : ((LugarActuacion) padre).getComponentes();
      fill(((Componente<?>) componentes.addComponente()).getGenericoFichaComponente(), action.values);
      break;
    case "proveedor":
      this.proveedor = Proveedores.getInstance().addProveedor();
      fill(this.proveedor.getFichaProveedor(), action.values);
      break;
    case "contacto":
      fill(this.proveedor.getContactos().addContacto(), action.values);
      break;
    case "historia":
      fill(((Instalacion<?>) objeto(first)).getHistorial().addHistoria(), action.values);
      break;
    case "pin":
    case "ppp":
    case "ptap":
      receive(action.name, first, action);
      break;
    case "correctivo":
      // Acts on the newest open corrective task, so with several open only the latest one moves.
      advance(last("coordinar-trabajo-correctivo"), action);
      break;
    case "validar":
      // Adding the lock name both selects that lock in solve and names the waiting Validando line,
      // so the line stops waiting. "silencio" does the same with the other lock of that line.
      action.words.add("LockValidando");
      advance(last("coordinar-trabajo-actuacion-preventivo"), action);
      break;
    case "silencio":
      action.words.add("LockContinuarSilencioAdministrativo");
      advance(last("coordinar-trabajo-actuacion-preventivo"), action);
      break;
    case "abortar":
      // Aborts the newest open task of any definition. The abort hooks run with the work map
      // first, then the task, and finish runs without going through advance.
      BPITaskImpl task = last(null);
      task.onAbortWorkMap();
      task.onAbortTask();
      finish(task);
      break;
    case "regenerar":
      // The first word completes the definition name, e.g. "incidencias" gives
      // "regenerar-facts-incidencias". The task starts with no input.
      advance(start("regenerar-facts-" + first, null), action);
      break;
    default:
      break;
    }
  }

  /** Ends each open task at a place with no row, however it got there (a stop or a thrown exception). */
  private void terminate() throws Exception {
    // Iterates over a copy because finish can advance other tasks and start new ones. Every task
    // definition must have a PATHS entry, otherwise rows fails on the missing array.
    for (BPITaskImpl task : new ArrayList<BPITaskImpl>(BPITaskService.getInstance().getTasks())) {
      // Tasks already ended, or never placed, are left alone.
      if (this.ended.contains(task) || task.getPlace() == null) continue;
      String place = task.getPlace().name();
      // A place with no row is an end place. This catches any open task that sits at one without
      // advance having finished it.
      if (rows(task).stream().noneMatch(line -> line.place.equals(place))) {
        task.onTerminateWorkMap();
        finish(task);
      }
    }
  }

  /** The object of action of that code, as the user picks it from the catalogue. */
  private static BPIBaseNode<?> objeto(String codigo) {
    // Returns the node of the first reference the catalogue gives for that code.
    for (ReferenciaIndiceObjetoActuacion referencia : CatalogoObjetosActuacion.getInstance().get(ReferenciaIndiceObjetoActuacion.Codigo.Eq(codigo))) {
      return referencia.getReferencedNode();
    }
    throw new IllegalArgumentException("No object of action with code " + codigo);
  }

  /** The parks importer: each item of the file, bound with Simple XML, is handed over in turn. */
  private void importar(String file) throws Exception {
    // The importer is built through its no-argument constructor, from the class bound to that
    // definition name.
    BPIImporterImpl importer = (BPIImporterImpl) BPINodeService.definition("importador.parques").getDeclaredConstructor().newInstance();
    Class<?> type = importer.getClass();
    while (!(type.getGenericSuperclass() instanceof ParameterizedType)) type = type.getSuperclass();
    // Walks up the importer's superclasses to the first one with a parameterized superclass. Its
    // first type argument is the item class that Simple XML binds each element to.
    Class<?> itemClass = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    importer.onInitialize();
    // Streams the file. Each getNext call yields the next child element of the root, until none is
    // left.
    InputNode root = NodeBuilder.read(Files.newInputStream(Paths.get(file)));
    for (InputNode item = root.getNext(); item != null; item = root.getNext()) {
      Object parque = this.xml.read(itemClass, item);
      // A failing item is printed and skipped, and the import goes on with the next one.
      try {
        importer.onImportItem(parque);
      } catch (RuntimeException exception) {
        this.out.println("ERROR " + exception.getMessage());
      }
    }
  }

  /** A document received by one of this unit's services starts the service's task. */
  private void receive(String kind, String file, Action action) throws Exception {
    // For example "ppp" gives the service definition, the document definition "ppp-parques" and
    // the task "recibir-planificacion".
    String[] service = SERVICES.get(kind);
    BPIBaseNode<?> document = read(service[1], file);
    BPIServiceImpl servicio = (BPIServiceImpl) BPINodeService.definition(service[0]).getDeclaredConstructor().newInstance();
    servicio.setInput(document);
    // The service's start facts run before its task exists.
    servicio.onCalculateFactsAtStart();
    BPITaskImpl task = start(service[2], document);
    this.services.put(task, servicio);
    // The same action keeps driving the new task, so its remaining words can move it past the
    // first places.
    advance(task, action);
  }

  private BPIBaseNode<?> read(String definition, String file) throws Exception {
    // Creates an empty node of the definition, and Simple XML then reads the file into that node's
    // existing schema object.
    BPIBaseNode<?> document = (BPIBaseNode<?>) BPINodeService.getInstance().create(BPINodeService.definition(definition), null);
    this.xml.read(document.getSchema(), new java.io.File(file));
    return document;
  }

  private BPITaskImpl start(String definition, BPIBaseNode<?> input) {
    // The task has no place yet; advance moves it to the first row's place.
    BPITaskImpl task = (BPITaskImpl) BPITaskService.getInstance().add(BPINodeService.definition(definition));
    task.setInput(input);
    // startFacts then runs the start facts of this task and of any other task not seen before.
    task.resume();
    startFacts();
    return task;
  }

  /** The task of that definition (any, when null) that was made last and has not ended. */
  private BPITaskImpl last(String definition) {
    // Scans from the end of the service's task list and skips ended tasks. The definition is
    // compared by the name nameOf gives for the task's class.
    List<BPITaskImpl<?, ?, ?, ?, ?, ?, ?, ?, ?>> tasks = BPITaskService.getInstance().getTasks();
    for (int i = tasks.size() - 1; i >= 0; i--) {
      BPITaskImpl task = tasks.get(i);
      if (!this.ended.contains(task) && (definition == null || definition.equals(BPINodeService.nameOf(task.getClass())))) return task;
    }
    throw new IllegalStateException("No open task " + (definition == null ? "" : definition));
  }

  /** The facts at start of each task the host has seen start. */
  private void startFacts() {
    // Covers every task in the service's list, including ones the host did not start itself.
    for (BPITaskImpl task : BPITaskService.getInstance().getTasks()) {
      if (!this.started.contains(task)) {
        this.started.add(task);
        task.onCalculateFactsAtStart();
      }
    }
  }

  /** A row of PATHS: one line of a place. */
  static class Line {
    /**
     * place and name come from a row's head, for example "Recibido" and "Notificando". waits is
     * set by the star.
     */
    String place, name;
    boolean waits;
    List<String> locks = new ArrayList<String>();
    Map<String, String> next = new LinkedHashMap<String, String>();

    Line(String row) {
      String[] parts = row.split(" -> ");
      this.place = parts[0].substring(0, parts[0].indexOf(':'));
      String[] names = parts[0].substring(this.place.length() + 1).trim().split("/");
      this.waits = names[0].endsWith("*");
      this.name = names[0].replace("*", "");
      this.locks.addAll(Arrays.asList(names).subList(1, names.length));
      if (this.locks.isEmpty()) this.locks.add("Lock" + this.name);
      // LinkedHashMap keeps the stops in written order; solve scans them in this order.
      for (String pair : parts[1].split(", ")) this.next.put(pair.split(" > ")[0], pair.split(" > ")[1]);
    }

    boolean named(List<String> words) {
      // A line counts as named when the words mention its name, any of its stops or any of its
      // locks.
      return words.contains(this.name) || words.stream().anyMatch(w -> this.next.containsKey(w) || this.locks.contains(w));
    }
  }

  /** The task's rows of PATHS, from its definition. */
  private static List<Line> rows(BPITaskImpl task) {
    List<Line> rows = new ArrayList<Line>();
    // Rebuilt from the strings on every call.
    for (String row : PATHS.get(BPINodeService.nameOf(task.getClass()))) rows.add(new Line(row));
    return rows;
  }

  /** Moves the task along its paths as far as the action's words allow. */
  private void advance(BPITaskImpl task, Action action) throws Exception {
    // Loops until the task ends or needs input that the action does not give. Each pass handles
    // one place.
    List<Line> rows = rows(task);
    while (!this.ended.contains(task)) {
      if (task.getPlace() == null) {
        // A task with no place enters the first row's place with no stop.
        arrive(task, null, rows.get(0).place);
        continue;
      }
      List<Line> lines = new ArrayList<Line>();
      for (Line line : rows) if (line.place.equals(task.getPlace().name())) lines.add(line);
      // No row for the current place means an end place, so the task ends here.
      if (lines.isEmpty()) {
        task.onTerminateWorkMap();
        finish(task);
        return;
      }
      // A single line is chosen by default; among several, the last one the words name wins. For
      // example, coordinar-incidencia at Recibido has Notificando and Configurando. With neither
      // named, the task stays at Recibido until a later action names one.
      Line line = lines.size() == 1 ? lines.get(0) : null;
      for (Line candidate : lines) if (candidate.named(action.words)) line = candidate;
      if (line == null) return;
      String stop = solve(task, line, action);
      if (stop == null) return;
      // Removes one occurrence, so repeating a stop word on the command line lets a loop such as
      // StopRevisandoVolverEjecutar be taken twice.
      action.words.remove(stop);
      Enum workStop = constant(task, "WorkStop", stop);
      // Hook order: take the stop, leave the place, drop this line's pending locks, then arrive at
      // the next place.
      task.onTakeWorkStop(workStop);
      task.onLeaveWorkPlace(task.getPlace());
      this.locks.remove(task);
      arrive(task, workStop, line.next.get(stop));
    }
  }

  private void arrive(BPITaskImpl task, Enum stop, String place) {
    // Resolves the place name against the task's WorkPlace enum. A null or unknown name throws
    // here.
    Enum workPlace = constant(task, "WorkPlace", place);
    task.setPlace(workPlace);
    task.onArriveWorkPlace(stop, workPlace);
    startFacts();
    // Printing on every arrival shows the places a task passes through within one action.
    report();
  }

  /** Starts the line and solves its lock; gives the stop taken, or null while the lock waits. */
  private String solve(BPITaskImpl task, Line line, Action action) throws Exception {
    // The same map survives across actions while the task waits on one line.
    Map<String, Object> pending = this.locks.computeIfAbsent(task, t -> new HashMap<String, Object>());
    Enum workLine = constant(task, "WorkLine", line.name);
    // onStartWorkLine runs only the first time this line is reached, not each time a waiting task
    // is tried again.
    if (pending.isEmpty()) {
      pending.put("line", workLine);
      task.onStartWorkLine(workLine);
      startFacts();
    }
    String lockName = line.locks.get(0);
    // The first listed lock is the default; the last one named in the words overrides it.
    for (String lock : line.locks) if (action.words.contains(lock)) lockName = lock;
    Lock lock = new Lock();
    // A form or service order is created once per line and lock and kept in pending, so a later
    // action solves the same node.
    if (FORMS.containsKey(lockName) && !pending.containsKey(lockName)) {
      pending.put(lockName, BPINodeService.getInstance().create(BPINodeService.definition(FORMS.get(lockName)), null));
      task.onFormLockCreated(constant(task, "FormLock", lockName), lock, (BPIBaseNode<?>) pending.get(lockName));
    } else if (PROVIDERS.containsKey(lockName) && !pending.containsKey(lockName)) {
      BPIBaseNode<?> order = (BPIBaseNode<?>) BPINodeService.getInstance().create(BPINodeService.definition(PROVIDERS.get(lockName)[0]), null);
      pending.put(lockName, order);
      task.onServiceLockCreated(constant(task, "ServiceLock", lockName), lock, order);
      show("sent " + PROVIDERS.get(lockName)[0], order);
    }
    // A waiting line that is not named keeps its locks created but unsolved, and the task stays
    // put.
    if (line.waits && !line.named(action.words)) return null;
    if (FORMS.containsKey(lockName)) {
      lock.form = (BPIBaseNode<?>) pending.get(lockName);
      fill(lock.form, action.values);
      // The values are cleared so they do not spill into a later form.
      action.values.clear();
      task.onSolveLock(constant(task, "Lock", lockName), lock, workLine);
    } else if (PROVIDERS.containsKey(lockName)) {
      String[] provider = PROVIDERS.get(lockName);
      List<String> files = action.reports.get(provider[2]);
      // With no report file of this kind left, the lock stays open.
      if (files == null || files.isEmpty()) return null;
      // Consumes one report file.
      BPIServiceProviderImpl proveedor = provide(provider, (BPIBaseNode<?>) pending.get(lockName), files.remove(0), action.prestador);
      lock.document = (BPIBaseNode<?>) proveedor.getResponse();
      task.onSolveLock(constant(task, "Lock", lockName), lock, workLine);
      // The provider's facts run after the task has handled the answer.
      proveedor.onCalculateFactsAtStart();
      proveedor.onCalculateFactsAtFinish();
    } else {
      // A plain lock takes the last stop the words name, in the line's stop order.
      for (String stop : line.next.keySet()) if (action.words.contains(stop)) lock.result = constant(task, "WorkStop", stop);
      task.onSolveLock(constant(task, "Lock", lockName), lock, workLine);
    }
    // A hook may have set the result through setResultCode. That stop must be one of this line's
    // stops, or the next-place lookup in advance gives null and constant fails.
    if (lock.result != null) return lock.result.name();
    String stop = "Stop" + line.name;
    // Falls back to "Stop" plus the line name when the line has that stop. For example,
    // Programando gives StopProgramando, while ClasificandoIncidencia has no default stop and
    // waits for a named one.
    return line.next.containsKey(stop) && (!line.waits || line.named(action.words)) ? stop : null;
  }

  /**
   * The provider's side: its report, read from the file, with the identifying elements that the
   * file leaves out taken from the order it received.
   */
  private BPIServiceProviderImpl provide(String[] provider, BPIBaseNode<?> order, String file, String label) throws Exception {
    BPIServiceProviderImpl proveedor = (BPIServiceProviderImpl) BPINodeService.definition(provider[1]).getDeclaredConstructor().newInstance();
    // The report name doubles as the document definition, e.g. "ptac".
    BPIBaseNode<?> report = read(provider[2], file);
    Object schema = report.getSchema();
    Object sent = order.getSchema();
    // Each element left empty in the report is copied from the order through getX and setX; the
    // setter is found by the getter's return type. Both schema classes must have all three pairs,
    // or NoSuchMethodException leaves run.
    for (String element : new String[] {"Codigo", "ObjetoActuacion", "IdIncidencia"}) {
      Method getter = schema.getClass().getMethod("get" + element);
      if (getter.invoke(schema) == null) {
        schema.getClass().getMethod("set" + element, getter.getReturnType()).invoke(schema, sent.getClass().getMethod("get" + element).invoke(sent));
      }
    }
    proveedor.setRequest(order);
    proveedor.setResponse(report);
    proveedor.setProviderLabel(label);
    show("received " + provider[2], report);
    return proveedor;
  }

  /** After a task ends: its facts at finish, its service's answer, and the tasks waiting on it. */
  private void finish(BPITaskImpl task) throws Exception {
    // Marked ended first, so the advance calls below, and later scans, skip this task.
    this.ended.add(task);
    task.onCalculateFactsAtFinish();
    BPIServiceImpl servicio = this.services.get(task);
    if (servicio != null) {
      // Only tasks started by receive have a service to answer.
      servicio.setOutput(task.getOutput());
      servicio.onCalculateFactsAtFinish();
    }
    for (BPITaskImpl waiting : new ArrayList<BPITaskImpl>(BPITaskService.getInstance().getTasks())) {
      // A waiting task is one whose target is this task's input, as the same object. A task with
      // no target is never matched.
      if (!this.ended.contains(waiting) && waiting.getTarget() != null && waiting.getTarget() == task.getInput()) {
        Action esperando = new Action();
        // StopEsperando names the Esperando line and is also its stop, so the waiting task moves
        // on to Resultado.
        esperando.words.add("StopEsperando");
        advance(waiting, esperando);
      }
    }
  }

  private static Enum constant(BPITaskImpl task, String kind, String name) {
    // Searches the task class and then each superclass for a nested class with that simple name,
    // e.g. constant(task, "WorkStop", "StopProgramando"). Enum.valueOf throws
    // IllegalArgumentException for a name that is not a constant.
    for (Class<?> type = task.getClass(); type != null; type = type.getSuperclass()) {
      for (Class<?> nested : type.getDeclaredClasses()) {
        if (nested.getSimpleName().equals(kind)) return Enum.valueOf((Class<Enum>) nested, name);
      }
    }
    throw new IllegalArgumentException(kind + " " + name);
  }

  /** The user's part in a form: each value key=value into its field (section.field for a section's). */
  private void fill(Object form, List<String[]> values) throws Exception {
    for (String[] value : values) {
      Object holder = form;
      // A dotted key walks sections: "seccion.campo" calls getSeccionField() on the form, then
      // getCampoField() on the result.
      String[] path = value[0].split("\\.");
      for (int i = 0; i < path.length - 1; i++) holder = accessor(holder, path[i]).invoke(holder);
      Method accessor = accessor(holder, path[path.length - 1]);
      Object field = accessor.invoke(holder);
      if (field instanceof BPIFieldMultiple) {
        // A multiple field's items use the return type's second type argument.
        Type item = ((ParameterizedType) accessor.getGenericReturnType()).getActualTypeArguments()[1];
        ((BPIFieldMultiple) field).add(value((Class<?>) item, value[1]));
      } else {
        Class<?> type = null;
        // A single field's value type is the first type argument of the return type's generic
        // interfaces; the last interface wins. With none, type stays null and the text is set as
        // it stands.
        for (Type parent : accessor.getReturnType().getGenericInterfaces()) type = (Class<?>) ((ParameterizedType) parent).getActualTypeArguments()[0];
        ((BPIField) field).set(value(type, value[1]));
      }
    }
    ((BPIBaseNode<?>) form).save();
  }

  private static Method accessor(Object holder, String name) throws NoSuchMethodException {
    StringBuilder accessor = new StringBuilder("get");
    // Dashes turn into capitals, so "fecha-alta" becomes getFechaAltaField. Every dash-separated
    // part must be non-empty.
    for (String part : name.split("-")) accessor.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    return holder.getClass().getMethod(accessor.append("Field").toString());
  }

  /** A value as the user types it: "code:label" for a term or a link, dd/MM/yyyy for a date. */
  private static Object value(Class<?> type, String text) {
    int colon = text.indexOf(':');
    // Only the first colon splits: "01:Parque" gives code "01" and label "Parque". Text without a
    // colon gives a null code.
    if (type == Term.class) return colon < 0 ? new Term(null, text) : new Term(text.substring(0, colon), text.substring(colon + 1));
    if (type == Link.class) return colon < 0 ? new Link(null, text) : new Link(text.substring(0, colon), text.substring(colon + 1));
    if (type == DateTime.class) return new DateTime(text, "dd/MM/yyyy");
    // Double.parseDouble throws NumberFormatException for text that is not a number.
    if (type == org.monet.bpi.types.Number.class) return new org.monet.bpi.types.Number(Double.parseDouble(text));
    // Anything other than "true", in any case, gives false.
    if (type == Boolean.class) return Boolean.valueOf(text);
    if (type == Picture.class) return new Picture(text);
    return text;
  }

  /** Prints what the model computed during the last action. */
  private void report() {
    // Prints each node the service hands back as saved.
    for (BPIBaseNode<?> node : BPINodeService.getInstance().takeSaved()) show("saved", node);
    List<String> notifications = BPINotificationService.getInstance().getNotifications();
    // Prints only entries past those already shown; the same holds for redirections and facts
    // below.
    for (int i = count("notifications", notifications.size()); i < notifications.size(); i++) this.out.println("notification " + notifications.get(i));
    List<?> redirections = BPIClientService.getInstance().getRedirections();
    for (int i = count("redirections", redirections.size()); i < redirections.size(); i++) this.out.println("user sent to " + redirections.get(i));
    for (BPITaskImpl<?, ?, ?, ?, ?, ?, ?, ?, ?> task : BPITaskService.getInstance().getTasks()) {
      String state = BPINodeService.nameOf(task.getClass()) + " \"" + task.getLabel() + "\" at "
          + (task.getPlace() == null ? "-" : task.getPlace().name()) + (this.ended.contains(task) ? ", ended" : "");
      // The key holds the whole state line, so a task is printed again only when its label, place
      // or ended flag changes.
      if (count("task " + task.getId() + state, 1) == 0) {
        this.out.println("task " + task.getId() + " " + state);
        if (task.getOutput() != null) show("output", task.getOutput());
      }
    }
    for (String cube : new String[] {"cube.incidencias", "cube.encargos", "cube.operaciones"}) {
      // Each cube is looked up by name; its new facts are printed as one-line XML.
      List<?> facts = BPINodeService.getInstance().<BPICubeImpl<?>>single(cube).getFacts();
      for (int i = count(cube, facts.size()); i < facts.size(); i++) this.out.println("fact " + cube + " " + write(facts.get(i)));
    }
  }

  /** How many were shown before; from now on, all of them. */
  private int count(String what, int now) {
    // Returns the previous count and records the current one. With 3 notifications it returns 0
    // and all three print; later, with 5, it returns 3 and two print. If a list shrinks, nothing
    // prints.
    Integer before = this.shown.put(what, now);
    return before == null ? 0 : before;
  }

  private void show(String what, BPIBaseNode<?> node) {
    String schema;
    try {
      // A failing schema calculation is printed in place of the schema instead of stopping the
      // report.
      schema = String.valueOf(node.getSchema());
    } catch (RuntimeException exception) {
      schema = "(schema not calculated: " + exception + ")";
    }
    // Only form nodes also list their field values. The schema text is indented two spaces on
    // every line.
    this.out.println(what + " " + BPINodeService.nameOf(node.getClass()) + " #" + node.getId() + " \"" + node.getLabel() + "\""
        + (node instanceof BPINodeFormImpl ? "\n  fields " + fields(node) : "") + "\n  " + schema.replace("\n", "\n  "));
  }

  /** The values of a form's (or a section's) fields, those that hold one. */
  private static String fields(Object holder) {
    List<String> values = new ArrayList<String>();
    for (Method accessor : holder.getClass().getMethods()) {
      // Keeps public no-argument methods whose names end in "Field", except getField itself.
      if (!accessor.getName().endsWith("Field") || accessor.getParameterCount() > 0 || accessor.getName().equals("getField")) continue;
      Object field;
      try {
        field = accessor.invoke(holder);
      } catch (ReflectiveOperationException exception) {
        continue;
      }
      // Single fields give text, multiple fields give lists, and anything else is treated as a
      // section and read recursively.
      Object value = field instanceof BPIField ? text(((BPIField<?>) field).get()) : field instanceof BPIFieldMultiple ? multiple((BPIFieldMultiple<?, ?>) field) : fields(field);
      // Empty values and empty sections are dropped. getNombreField shows as "Nombre=...".
      if (value != null && !"".equals(value) && !"{}".equals(value)) values.add(accessor.getName().substring(3, accessor.getName().length() - 5) + "=" + value);
    }
    // Sorting gives stable output, since getMethods returns methods in no set order.
    java.util.Collections.sort(values);
    return "{" + String.join(", ", values) + "}";
  }

  private static String multiple(BPIFieldMultiple<?, ?> field) {
    List<String> items = new ArrayList<String>();
    for (Object value : field.getAll()) items.add(text(value));
    for (Object section : field.getAllFields()) items.add(fields(section));
    // null when empty, so fields drops the entry.
    return items.isEmpty() ? null : items.toString();
  }

  private static String text(Object value) {
    if (value instanceof Term) return ((Term) value).getCode() + ":" + ((Term) value).getValue();
    if (value instanceof Link) return ((Link) value).getId() + ":" + ((Link) value).getLabel();
    if (value instanceof CheckList) {
      List<String> checks = new ArrayList<String>();
      // Each check is marked "[x] " when the checked list contains it and "[ ] " otherwise, e.g.
      // "[[x] A, [ ] B]".
      for (Check check : ((CheckList) value).getAll()) checks.add((((CheckList) value).checked().getAll().contains(check) ? "[x] " : "[ ] ") + check.getLabel());
      return checks.toString();
    }
    return value == null ? null : value.toString();
  }

  private String write(Object value) {
    StringWriter text = new StringWriter();
    try {
      // Simple XML writes the fact; on failure the exception text is printed instead.
      this.xml.write(value, text);
    } catch (Exception exception) {
      return exception.toString();
    }
    // Removes every line break together with the whitespace around it, so each fact prints on one
    // line.
    return text.toString().replaceAll("\\s*\n\\s*", "");
  }

  /** The lock that the host hands to the task's hooks. */
  static class Lock implements BPILockForm, BPILockService {
    /**
     * A new Lock is built on every solve call. form is set for form locks, document for service
     * locks, and result only when a hook calls setResultCode.
     */
    BPIBaseNode<?> form;
    BPIBaseNode<?> document;
    Enum<?> result;

    public void setResultCode(Enum<?> code) {this.result = code;}

    public BPIBaseNode<?> getForm() {return this.form;}

    public BPIBaseNode<?> getResponseDocument() {return this.document;}
  }

  /** The host's thesaurus data: terms per thesaurus name. */
  @Root(name = "tesauros")
  static class Tesauros {
    /**
     * Each <tesauro> element sits directly under the root, with no wrapper element.
     */
    @ElementList(inline = true, entry = "tesauro")
    List<Tesauro> tesauros;
  }

  static class Tesauro {
    /**
     * The thesaurus name looked up in the "tesauros" action.
     */
    @Attribute(name = "nombre")
    String nombre;

    /**
     * term entries may be absent.
     */
    @ElementList(inline = true, entry = "term", required = false)
    List<Term> terms = new ArrayList<Term>();
  }
}
