package host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPITaskService;
import org.monet.bpi.java.BPICubeImpl;

/** One run of the host's actions (example/), and what the tests read of it afterwards. */
final class Ejecucion {
  static final String M = "example/muestra/";
  static final String R = "src/test/resources/";

  final String salida;

  /**
   * Autoflush and UTF-8 on both sides make salida hold every printed line once run returns, with
   * accented names intact.
   */
  private Ejecucion(String... words) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new Host(new PrintStream(out, true, StandardCharsets.UTF_8)).run(words);
    this.salida = out.toString(StandardCharsets.UTF_8);
  }

  static Ejecucion de(String... words) throws Exception {
    return new Ejecucion(words);
  }

  /** The run after the sample thesauri and parks are loaded. */
  static Ejecucion conParques(String... words) throws Exception {
    // Prepends loading the thesauri and then importing the parks, so the test's own words run
    // after both.
    return new Ejecucion(Stream.concat(Stream.of("tesauros", M + "tesauros.xml", "importar", M + "parques.xml"), Arrays.stream(words)).toArray(String[]::new));
  }

  /** The nodes of that class in the store, in the order they were made. */
  static <T> List<T> nodos(Class<T> type) {
    return BPINodeService.getInstance().nodes().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
  }

  /** The tasks of that class, in the order they were made. */
  static <T> List<T> tareas(Class<T> type) {
    return BPITaskService.getInstance().getTasks().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
  }

  /**
   * Throws when no node of that class exists, because get(-1) is out of range.
   */
  static <T> T ultimo(Class<T> type) {
    List<T> nodos = nodos(type);
    return nodos.get(nodos.size() - 1);
  }

  /** The facts of a cube, written as the host prints them. */
  List<String> hechos(String cube) {
    List<String> hechos = new ArrayList<String>();
    // The space after the cube name stops one cube's prefix from also matching a longer cube name.
    for (String line : this.salida.split("\n")) if (line.startsWith("fact " + cube + " ")) hechos.add(line);
    return hechos;
  }

  static int numeroDeHechos(String cube) {
    return BPINodeService.getInstance().<BPICubeImpl<?>>single(cube).getFacts().size();
  }
}
